package dorvanix;

/**
 * Chart gesture modifier whose long press and double tap handling runs on the managed side through
 * native methods registered with the Mono runtime. The two-argument constructor passes a
 * zoom-and-pan modifier and a zoom-extents modifier to the managed peer, so gesture handling there
 * can act through them.
 */
public class CustomGestureModifier
	extends com.ixvevio.charting.modifiers.GestureModifierBase
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Register the managed type and the methods it overrides with the Mono runtime
	static {
		// Only long press and double tap events are overridden, so every other gesture keeps the
		// base class behavior.
		__md_methods = 
			"n_onLongPress:(Landroid/view/MotionEvent;)V:GetOnLongPress_Landroid_view_MotionEvent_Handler\n" +
			"n_onDoubleTapEvent:(Landroid/view/MotionEvent;)Z:GetOnDoubleTapEvent_Landroid_view_MotionEvent_Handler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Helpers.CustomGestureModifier, ixtaza.Android", CustomGestureModifier.class, __md_methods);
	}


	public CustomGestureModifier ()
	{
		super ();
		if (CustomGestureModifier.class == CustomGestureModifier.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CustomGestureModifier, ixtaza.Android", "", this, new java.lang.Object[] {  });
		}
	}


	public CustomGestureModifier (com.ixvevio.charting.modifiers.ZoomPanModifier zoomPanModifier, com.ixvevio.charting.modifiers.ZoomExtentsModifier zoomExtentsModifier)
	{
		// The base class gets no arguments, and both modifiers go only to the managed constructor
		// through Activate.
		super ();
		if (CustomGestureModifier.class == CustomGestureModifier.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CustomGestureModifier, ixtaza.Android", "IxveVio.Charting.Modifiers.ZoomPanModifier, IxveVio.Android.Charting:IxveVio.Charting.Modifiers.ZoomExtentsModifier, IxveVio.Android.Charting", this, new java.lang.Object[] { zoomPanModifier, zoomExtentsModifier });
		}
	}


	@Override
	public void onLongPress (android.view.MotionEvent event)
	{
		n_onLongPress (event);
	}

	private native void n_onLongPress (android.view.MotionEvent event);


	@Override
	public boolean onDoubleTapEvent (android.view.MotionEvent event)
	{
		// The boolean from the managed side is returned unchanged, and true marks the double tap
		// event as consumed.
		return n_onDoubleTapEvent (event);
	}

	private native boolean n_onDoubleTapEvent (android.view.MotionEvent event);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Objects added here stay reachable for as long as this modifier holds them in the list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
