/*
 * Ties a list-item holder to its managed type: class loading registers it, the constructor
 * activates the peer with the given view, and the reference list pins objects the peer supplies.
 */
package dradevo;

public class DiagramBarChartViewHolder
	extends mvvmcross.droid.support.v7.recyclerview.MvxRecyclerViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.ViewHolder.DiagramBarChartViewHolder, ixtaza.Android", DiagramBarChartViewHolder.class, __md_methods);
	}


	public DiagramBarChartViewHolder (android.view.View view)
	{
		super (view);
		if (DiagramBarChartViewHolder.class == DiagramBarChartViewHolder.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.ViewHolder.DiagramBarChartViewHolder, ixtaza.Android", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Empties the list but keeps it for later adds; does nothing if no reference was ever
		// added.
		if (refList != null)
			refList.clear ();
	}
}
