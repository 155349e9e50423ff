/*
 * Concrete BaseRecyclerAdapter subclass with no Java overrides of its own. Its no-argument
 * constructor activates the managed peer, and onCreateViewHolder reaches managed code through the
 * base class.
 */
package velvivia;

public class DiagramBarChartAdapter
	extends velvivia.BaseRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.DiagramBarChartAdapter, ixtaza.Android", DiagramBarChartAdapter.class, __md_methods);
	}


	public DiagramBarChartAdapter ()
	{
		super ();
		if (getClass () == DiagramBarChartAdapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.DiagramBarChartAdapter, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so an adapter whose peer holds no references never allocates
		// one.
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
