/*
 * Registers a list-item holder with the runtime under its managed type name; construction
 * activates the managed peer, and the peer can pin Java objects in refList until it clears them.
 */
package dradevo;

public class InstrumentsDigital_ViewHolder
	extends mvvmcross.droid.support.v7.recyclerview.MvxRecyclerViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Empty because no Java method of this class forwards into native code.
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.ViewHolder.InstrumentsDigital_ViewHolder, ixtaza.Android", InstrumentsDigital_ViewHolder.class, __md_methods);
	}


	public InstrumentsDigital_ViewHolder (android.view.View view)
	{
		super (view);
		if (InstrumentsDigital_ViewHolder.class == InstrumentsDigital_ViewHolder.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.ViewHolder.InstrumentsDigital_ViewHolder, ixtaza.Android", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	/**
	 * Private to this class; holding objects here keeps them reachable for as long as the holder
	 * is.
	 */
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
