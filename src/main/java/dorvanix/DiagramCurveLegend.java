/*
 * Chart legend items factory in which the view for each legend item is built on the managed side
 * through a native method registered with the Mono runtime. All other factory behavior is
 * inherited from the default factory.
 */
package dorvanix;

public class DiagramCurveLegend
	extends com.ixvevio.charting.visuals.legend.DefaultLegendItemsFactory
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Register the managed type and the methods it overrides with the Mono runtime
	static {
		__md_methods = 
			"n_createLegendItemView:(Landroid/view/ViewGroup;)Landroid/view/View;:GetCreateLegendItemView_Landroid_view_ViewGroup_Handler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Helpers.DiagramCurveLegend, ixtaza.Android", DiagramCurveLegend.class, __md_methods);
	}


	public DiagramCurveLegend ()
	{
		super ();
		if (DiagramCurveLegend.class == DiagramCurveLegend.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.DiagramCurveLegend, ixtaza.Android", "", this, new java.lang.Object[] {  });
		}
	}


	@Override
	public android.view.View createLegendItemView (android.view.ViewGroup parent)
	{
		// The returned View comes straight from the managed side, which builds it for the given
		// parent group.
		return n_createLegendItemView (parent);
	}

	private native android.view.View n_createLegendItemView (android.view.ViewGroup parent);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Any references added stay held until monodroidClearReferences empties the list.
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
