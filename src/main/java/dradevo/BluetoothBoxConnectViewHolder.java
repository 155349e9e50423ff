/*
 * Registers a list-item holder under its managed type name and, on construction, activates the
 * managed peer with the item view; no Java method is routed to native code, since the registered
 * method list is empty.
 */
package dradevo;

public class BluetoothBoxConnectViewHolder
	extends mvvmcross.droid.support.v7.recyclerview.MvxRecyclerViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.ViewHolder.BluetoothBoxConnectViewHolder, ixtaza.Android", BluetoothBoxConnectViewHolder.class, __md_methods);
	}


	public BluetoothBoxConnectViewHolder (android.view.View view)
	{
		super (view);
		if (BluetoothBoxConnectViewHolder.class == BluetoothBoxConnectViewHolder.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.ViewHolder.BluetoothBoxConnectViewHolder, ixtaza.Android", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created lazily on first add, so a holder that never receives a reference allocates no
		// list; duplicate objects are kept as separate entries.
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
