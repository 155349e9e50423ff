/*
 * Wires this fragment to a managed implementation under Mono. The static block registers native
 * handlers for onCreateView and onDestroyView, each constructor activates the managed object with
 * its own argument list, and the two overrides delegate to those handlers. Java objects the
 * runtime adds are held in refList until it is cleared.
 */
package brametia;

/**
 * Peer of ixtaza.Droid.Fragments.VehiclesSelectFragment. It builds on BaseVehiclesFragment, and
 * view creation and teardown run in managed code.
 */
public class VehiclesSelectFragment
	extends BaseVehiclesFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"";
		// Uses the same managed type name as the Activate calls below, which ties the registered
		// natives and the activated object to one managed class.
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.VehiclesSelectFragment, ixtaza.Android", VehiclesSelectFragment.class, __md_methods);
	}


	public VehiclesSelectFragment ()
	{
		super ();
		if (VehiclesSelectFragment.class == VehiclesSelectFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.VehiclesSelectFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The superclass is set up with the layout id before the managed object is created, so the
	 * managed constructor sees an initialized Java fragment.
	 */
	public VehiclesSelectFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (VehiclesSelectFragment.class == VehiclesSelectFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.VehiclesSelectFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);


	/**
	 * No super call happens here; teardown work is done only by the native handler.
	 */
	@Override
	public void onDestroyView ()
	{
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();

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
