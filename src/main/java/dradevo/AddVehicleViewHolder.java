/*
 * Binds a list-item holder built on BaseViewHolder to its managed type: the static block registers
 * the class, and the constructor activates the managed peer with the same view it gave to the
 * superclass.
 */
package dradevo;

public class AddVehicleViewHolder
	extends BaseViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.ViewHolder.AddVehicleViewHolder, ixtaza.Android", AddVehicleViewHolder.class, __md_methods);
	}


	public AddVehicleViewHolder (android.view.View view)
	{
		super (view);
		// Comparing the class with itself always holds, so this constructor activates the peer,
		// while BaseViewHolder skips its own activation for subclasses.
		if (AddVehicleViewHolder.class == AddVehicleViewHolder.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.ViewHolder.AddVehicleViewHolder, ixtaza.Android", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
