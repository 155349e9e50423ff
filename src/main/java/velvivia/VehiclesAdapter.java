/*
 * Concrete BaseRecyclerAdapter subclass with an empty method list. It registers its managed type
 * and activates the peer from its no-argument constructor.
 */
package velvivia;

public class VehiclesAdapter
	extends velvivia.BaseRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.VehiclesAdapter, ixtaza.Android", VehiclesAdapter.class, __md_methods);
	}


	public VehiclesAdapter ()
	{
		super ();
		// A subclass skips this, so the peer is activated only once, for the most derived type.
		if (getClass () == VehiclesAdapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.VehiclesAdapter, ixtaza.Android", "", this, new java.lang.Object[] {  });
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
