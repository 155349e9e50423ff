/*
 * Holds int identifiers for string resources, one public static final field per string, each named
 * after the resource it identifies. Every value shares the high bits 0x7f10 and differs only in
 * the low 16 bits, which rise with the field name's alphabetical order. Callers pass these ints to
 * resource lookup methods instead of holding text themselves. The class keeps no state and runs no
 * code.
 */
package com.google.android.material;

/**
 * Final and holding only static constants, the class works purely as a namespace and cannot be
 * subclassed.
 */
public final class R$string { 
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it.
     * Changing a number here has no effect on those callers until they are recompiled too. Under
     * the usual Android resource ID layout, 0x7f100002 splits into package byte 0x7f, type byte
     * 0x10 and entry 0x0002.
     */
    public static final int abc_action_bar_home_description=0X7f100002; 
    public static final int abc_action_bar_up_description=0X7f100003; 
    public static final int abc_action_menu_overflow_description=0X7f100004; 
    public static final int abc_action_mode_done=0X7f100005; 
    public static final int abc_activity_chooser_view_see_all=0X7f100006; 
    public static final int abc_activitychooserview_choose_application=0X7f100007; 
    public static final int abc_capital_off=0X7f100008; 
    public static final int abc_capital_on=0X7f100009; 
    /**
     * The shortcut label fields run from 0x7f10000a through 0x7f100012 without gaps.
     */
    public static final int abc_menu_alt_shortcut_label=0X7f10000a; 
    public static final int abc_menu_ctrl_shortcut_label=0X7f10000b; 
    public static final int abc_menu_delete_shortcut_label=0X7f10000c; 
    public static final int abc_menu_enter_shortcut_label=0X7f10000d; 
    public static final int abc_menu_function_shortcut_label=0X7f10000e; 
    public static final int abc_menu_meta_shortcut_label=0X7f10000f; 
    public static final int abc_menu_shift_shortcut_label=0X7f100010; 
    public static final int abc_menu_space_shortcut_label=0X7f100011; 
    public static final int abc_menu_sym_shortcut_label=0X7f100012; 
    public static final int abc_prepend_shortcut_label=0X7f100013; 
    public static final int abc_search_hint=0X7f100014; 
    public static final int abc_searchview_description_clear=0X7f100015; 
    public static final int abc_searchview_description_query=0X7f100016; 
    public static final int abc_searchview_description_search=0X7f100017; 
    public static final int abc_searchview_description_submit=0X7f100018; 
    public static final int abc_searchview_description_voice=0X7f100019; 
    public static final int abc_shareactionprovider_share_with=0X7f10001a; 
    public static final int abc_shareactionprovider_share_with_application=0X7f10001b; 
    public static final int abc_toolbar_collapse_description=0X7f10001c; 
    /**
     * The sequence jumps here from 0x7f10001c to 0x7f10001e. An ID therefore cannot be derived
     * from its neighbour by adding one, so always reference the named field.
     */
    public static final int appbar_scrolling_view_behavior=0X7f10001e; 
    public static final int bottom_sheet_behavior=0X7f10001f; 
    public static final int character_counter_content_description=0X7f100020; 
    public static final int character_counter_overflowed_content_description=0X7f100021; 
    public static final int character_counter_pattern=0X7f100022; 
    public static final int chip_text=0X7f100023; 
    public static final int clear_text_end_icon_content_description=0X7f100024; 
    /**
     * Another jump, from 0x7f100024 to 0x7f10003c, skips 23 values.
     */
    public static final int error_icon_content_description=0X7f10003c; 
    public static final int exposed_dropdown_menu_content_description=0X7f10003e; 
    public static final int fab_transformation_scrim_behavior=0X7f100040; 
    public static final int fab_transformation_sheet_behavior=0X7f100041; 
    /**
     * The values jump again, from 0x7f100041 to 0x7f10004c.
     */
    public static final int hide_bottom_view_on_scroll_behavior=0X7f10004c; 
    public static final int icon_content_description=0X7f10004d; 
    public static final int item_view_role_description=0X7f10004e; 
    /**
     * The name material_slider_range_end sorts before material_slider_range_start, so it takes the
     * lower value 0x7f10004f. Order follows the names, not their meaning.
     */
    public static final int material_slider_range_end=0X7f10004f; 
    public static final int material_slider_range_start=0X7f100050; 
    public static final int mtrl_badge_numberless_content_description=0X7f100051; 
    public static final int mtrl_chip_close_icon_content_description=0X7f100052; 
    public static final int mtrl_exceed_max_badge_number_content_description=0X7f100053; 
    public static final int mtrl_exceed_max_badge_number_suffix=0X7f100054; 
    /**
     * The mtrl_picker fields form the longest contiguous run, from 0x7f100055 through 0x7f100073,
     * which is 31 values.
     */
    public static final int mtrl_picker_a11y_next_month=0X7f100055; 
    public static final int mtrl_picker_a11y_prev_month=0X7f100056; 
    public static final int mtrl_picker_announce_current_selection=0X7f100057; 
    public static final int mtrl_picker_cancel=0X7f100058; 
    public static final int mtrl_picker_confirm=0X7f100059; 
    public static final int mtrl_picker_date_header_selected=0X7f10005a; 
    public static final int mtrl_picker_date_header_title=0X7f10005b; 
    public static final int mtrl_picker_date_header_unselected=0X7f10005c; 
    public static final int mtrl_picker_day_of_week_column_header=0X7f10005d; 
    public static final int mtrl_picker_invalid_format=0X7f10005e; 
    public static final int mtrl_picker_invalid_format_example=0X7f10005f; 
    public static final int mtrl_picker_invalid_format_use=0X7f100060; 
    public static final int mtrl_picker_invalid_range=0X7f100061; 
    public static final int mtrl_picker_navigate_to_year_description=0X7f100062; 
    public static final int mtrl_picker_out_of_range=0X7f100063; 
    public static final int mtrl_picker_range_header_only_end_selected=0X7f100064; 
    public static final int mtrl_picker_range_header_only_start_selected=0X7f100065; 
    public static final int mtrl_picker_range_header_selected=0X7f100066; 
    public static final int mtrl_picker_range_header_title=0X7f100067; 
    public static final int mtrl_picker_range_header_unselected=0X7f100068; 
    public static final int mtrl_picker_save=0X7f100069; 
    public static final int mtrl_picker_text_input_date_hint=0X7f10006a; 
    public static final int mtrl_picker_text_input_date_range_end_hint=0X7f10006b; 
    public static final int mtrl_picker_text_input_date_range_start_hint=0X7f10006c; 
    public static final int mtrl_picker_text_input_day_abbr=0X7f10006d; 
    public static final int mtrl_picker_text_input_month_abbr=0X7f10006e; 
    public static final int mtrl_picker_text_input_year_abbr=0X7f10006f; 
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0X7f100070; 
    public static final int mtrl_picker_toggle_to_day_selection=0X7f100071; 
    public static final int mtrl_picker_toggle_to_text_input_mode=0X7f100072; 
    public static final int mtrl_picker_toggle_to_year_selection=0X7f100073; 
    /**
     * The values resume at 0x7f100075 after 0x7f100073, leaving one number between them unused
     * here.
     */
    public static final int password_toggle_content_description=0X7f100075; 
    public static final int path_password_eye=0X7f100076; 
    public static final int path_password_eye_mask_strike_through=0X7f100077; 
    public static final int path_password_eye_mask_visible=0X7f100078; 
    public static final int path_password_strike_through=0X7f100079; 
    /**
     * The values jump from 0x7f100079 to 0x7f10007c.
     */
    public static final int search_menu_title=0X7f10007c; 
    /**
     * This is the highest value, 0x7f10007d. A new field must not reuse an existing number,
     * because two names sharing one ID would resolve to the same resource.
     */
    public static final int status_bar_notification_info_overflow=0X7f10007d; 
}
