/*
 * Holder built on BaseViewHolder that also serves as a ViewSwitcher view factory: the method table
 * maps makeView to its native handler, so each view a switcher asks for is created by the managed
 * peer.
 */
package dradevo;

public class VehicleViewHolder
	extends BaseViewHolder
	implements
		mono.android.IGCUserPeer,
		android.widget.ViewSwitcher.ViewFactory
{
/** @hide */
	public static final String __md_methods;
	static {
		// One newline-terminated entry: the native method name, its JNI signature, then the
		// handler that connects it.
		__md_methods = 
			"n_makeView:()Landroid/view/View;:GetMakeViewHandler:Android.Widget.ViewSwitcher/IViewFactoryInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.ViewHolder.VehicleViewHolder, ixtaza.Android", VehicleViewHolder.class, __md_methods);
	}


	public VehicleViewHolder (android.view.View view)
	{
		super (view);
		if (VehicleViewHolder.class == VehicleViewHolder.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.ViewHolder.VehicleViewHolder, ixtaza.Android", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}


	/**
	 * Returns whatever the native side builds; a ViewSwitcher given this factory calls it to
	 * create its child views.
	 */
	@Override
	public android.view.View makeView ()
	{
		return n_makeView ();
	}

	private native android.view.View n_makeView ();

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
