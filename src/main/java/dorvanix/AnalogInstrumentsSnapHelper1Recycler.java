/*
 * Snap helper that pages a RecyclerView one item at a time, where the snap distance is computed on
 * the managed side of the Mono runtime through a native method. The static block registers the
 * managed type and its one overridden method before any instance exists, and each construction
 * then activates the matching managed peer. The reference list holds Java objects so they stay
 * reachable for as long as this helper is.
 */
package dorvanix;

public class AnalogInstrumentsSnapHelper1Recycler
	extends androidx.recyclerview.widget.PagerSnapHelper
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Register the managed type and the methods it overrides with the Mono runtime
	static {
		// Each entry holds the native method name, its JNI signature and the managed handler
		// getter, separated by colons and ended by a newline, and the trailing empty string closes
		// the concatenation.
		__md_methods = 
			"n_calculateDistanceToFinalSnap:(Landroidx/recyclerview/widget/RecyclerView$LayoutManager;Landroid/view/View;)[I:GetCalculateDistanceToFinalSnap_Landroidx_recyclerview_widget_RecyclerView_LayoutManager_Landroid_view_View_Handler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Helpers.AnalogInstrumentsSnapHelper1Recycler, ixtaza.Android", AnalogInstrumentsSnapHelper1Recycler.class, __md_methods);
	}


	public AnalogInstrumentsSnapHelper1Recycler ()
	{
		super ();
		// The test compares the class literal with itself, so Activate runs on every construction,
		// and the empty signature string selects the managed parameterless constructor.
		if (AnalogInstrumentsSnapHelper1Recycler.class == AnalogInstrumentsSnapHelper1Recycler.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.AnalogInstrumentsSnapHelper1Recycler, ixtaza.Android", "", this, new java.lang.Object[] {  });
		}
	}


	@Override
	public int[] calculateDistanceToFinalSnap (androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, android.view.View targetView)
	{
		// The whole int[] comes from the managed side, and PagerSnapHelper reads it as the x and y
		// distances still to scroll before targetView is snapped.
		return n_calculateDistanceToFinalSnap (layoutManager, targetView);
	}

	private native int[] n_calculateDistanceToFinalSnap (androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, android.view.View targetView);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so an instance that never receives a reference
		// holds no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// The null check covers an instance that never had a reference added, and clearing keeps
		// the list for reuse.
		if (refList != null)
			refList.clear ();
	}
}
