/*
 * Holder built on BaseViewHolder that registers itself and activates its managed peer with the
 * item view; it keeps its own reference list, separate from the private one in BaseViewHolder.
 */
package dradevo;

public class SensorSettingsViewHolder
	extends BaseViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.ViewHolder.SensorSettingsViewHolder, ixtaza.Android", SensorSettingsViewHolder.class, __md_methods);
	}


	public SensorSettingsViewHolder (android.view.View view)
	{
		super (view);
		if (SensorSettingsViewHolder.class == SensorSettingsViewHolder.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.ViewHolder.SensorSettingsViewHolder, ixtaza.Android", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	private java.util.ArrayList refList;
	/**
	 * Overrides both reference methods without calling super, so BaseViewHolder's list stays
	 * unused for this holder.
	 */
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
