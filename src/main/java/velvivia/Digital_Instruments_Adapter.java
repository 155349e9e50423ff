/*
 * Concrete BaseRecyclerAdapter subclass registered with an empty method list, so row creation goes
 * through the base class's managed handler. Constructing it activates its own managed peer.
 */
package velvivia;

public class Digital_Instruments_Adapter
	extends velvivia.BaseRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.Digital_Instruments_Adapter, ixtaza.Android", Digital_Instruments_Adapter.class, __md_methods);
	}


	public Digital_Instruments_Adapter ()
	{
		super ();
		// The empty signature string and the empty array match a managed constructor that takes no
		// parameters.
		if (getClass () == Digital_Instruments_Adapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.Digital_Instruments_Adapter, ixtaza.Android", "", this, new java.lang.Object[] {  });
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
