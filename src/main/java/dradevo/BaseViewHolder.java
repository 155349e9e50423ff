/*
 * Abstract holder shared by several list-item holders; it registers itself with the runtime and
 * keeps a private list of objects the managed peer hands over, so they stay reachable while the
 * holder is.
 */
package dradevo;

public abstract class BaseViewHolder
	extends mvvmcross.droid.support.v7.recyclerview.MvxRecyclerViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.ViewHolder.BaseViewHolder, ixtaza.Android", BaseViewHolder.class, __md_methods);
	}


	public BaseViewHolder (android.view.View view)
	{
		super (view);
		// Because the class is abstract, getClass() is always a subclass here, so activation is
		// skipped and left to the subclass constructor.
		if (getClass () == BaseViewHolder.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.ViewHolder.BaseViewHolder, ixtaza.Android", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
