/*
 * Concrete recycler adapter that registers with the Mono runtime and activates its managed peer
 * when it is constructed. Its own method list is empty, so view-holder creation comes from
 * BaseRecyclerAdapter.
 */
package velvivia;

public class BluetoothBoxConnectAdapter
	extends velvivia.BaseRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.BluetoothBoxConnectAdapter, ixtaza.Android", BluetoothBoxConnectAdapter.class, __md_methods);
	}


	public BluetoothBoxConnectAdapter ()
	{
		super ();
		// The check stops a subclass from activating this type before its own constructor
		// activates the right one.
		if (getClass () == BluetoothBoxConnectAdapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.BluetoothBoxConnectAdapter, ixtaza.Android", "", this, new java.lang.Object[] {  });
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
