/*
 * A RecyclerView view for MvvmCross that is paired with an object in the Mono runtime. The static
 * block registers the native setAdapter hook. Each constructor runs the Java superclass
 * constructor and then asks TypeManager to activate the managed peer with the same arguments.
 * After that, setAdapter calls go to the runtime, and refList holds objects the runtime attaches
 * to this view.
 */
package ixtaza.Droid.Helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v7.recyclerview.MvxRecyclerView;

public class CustomFilledRecyclerView extends MvxRecyclerView implements IGCUserPeer
{
    /**
     * Each entry gives the Java method name, its JNI signature and the managed handler, separated
     * by colons and ended by a newline. It matches the string registered below.
     */
    public static final String __md_methods = "n_setAdapter:(Landroidx/recyclerview/widget/RecyclerView$Adapter;)V:GetSetAdapter_Landroidx_recyclerview_widget_RecyclerView_Adapter_Handler\n";
    /**
     * Created only when the first reference is added, so a view that never receives one carries no
     * list.
     */
    private ArrayList refList;

    // Registers the managed implementations of the native methods with the Mono runtime.
    static
    {
        mono.android.Runtime.register("ixtaza.Droid.Helpers.CustomFilledRecyclerView, ixtaza.Android",
                CustomFilledRecyclerView.class,
                "n_setAdapter:(Landroidx/recyclerview/widget/RecyclerView$Adapter;)V:GetSetAdapter_Landroidx_recyclerview_widget_RecyclerView_Adapter_Handler\n");
    }

    public CustomFilledRecyclerView(Context context)
    {
        super(context);
        if (CustomFilledRecyclerView.class == CustomFilledRecyclerView.class)
        {
            // The second string lists the managed parameter types in the same order as the
            // argument array, separated by colons.
            TypeManager.Activate("ixtaza.Droid.Helpers.CustomFilledRecyclerView, ixtaza.Android",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public CustomFilledRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (CustomFilledRecyclerView.class == CustomFilledRecyclerView.class)
        {
            TypeManager.Activate("ixtaza.Droid.Helpers.CustomFilledRecyclerView, ixtaza.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public CustomFilledRecyclerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        if (CustomFilledRecyclerView.class == CustomFilledRecyclerView.class)
        {
            TypeManager.Activate("ixtaza.Droid.Helpers.CustomFilledRecyclerView, ixtaza.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyle});
        }
    }

    /**
     * The body lives in the managed code registered in the static block.
     */
    private native void n_setAdapter(RecyclerView.Adapter adapter);

    @Override
    public void monodroidAddReference(Object o)
    {
        if (refList == null)
        {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences()
    {
        ArrayList refList = this.refList;
        if (refList != null)
        {
            // Clearing keeps the list allocated, so later additions reuse it.
            refList.clear();
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter)
    {
        // The superclass method is not called here, so any adapter handling happens in the managed
        // handler.
        n_setAdapter(adapter);
    }
}
