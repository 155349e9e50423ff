/*
 * Registers a list-item holder with an empty method table, activates its managed peer in the
 * constructor, and keeps a lazily created list that holds references for the peer.
 */
package dradevo;

public class DiagramCurveViewHolder
	extends mvvmcross.droid.support.v7.recyclerview.MvxRecyclerViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.ViewHolder.DiagramCurveViewHolder, ixtaza.Android", DiagramCurveViewHolder.class, __md_methods);
	}


	public DiagramCurveViewHolder (android.view.View view)
	{
		super (view);
		// The check always holds, so each construction passes the view on to activate the managed
		// peer.
		if (DiagramCurveViewHolder.class == DiagramCurveViewHolder.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.ViewHolder.DiagramCurveViewHolder, ixtaza.Android", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
		if (refList != null)
			refList.clear ();
	}
}
