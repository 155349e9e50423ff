/*
 * Java peer for a managed fragment built on BaseVehiclesFragment_1. It registers its two native
 * methods at class load, activates the managed type from each constructor, and forwards view
 * creation and destruction to native code. The lazily created refList keeps objects the runtime
 * hands it reachable between add and clear calls.
 */
package brametia;

/**
 * Peer of ixtaza.Droid.Fragments.VehiclesInSettingsFragment. It builds on BaseVehiclesFragment and
 * passes only view creation and teardown to native code.
 */
public class VehiclesInSettingsFragment
	extends BaseVehiclesFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime
	static {
		// Only two entries, so every other callback inherited from the superclass runs its Java
		// code unchanged.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.VehiclesInSettingsFragment, ixtaza.Android", VehiclesInSettingsFragment.class, __md_methods);
	}


	public VehiclesInSettingsFragment ()
	{
		super ();
		if (VehiclesInSettingsFragment.class == VehiclesInSettingsFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.VehiclesInSettingsFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public VehiclesInSettingsFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (VehiclesInSettingsFragment.class == VehiclesInSettingsFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.VehiclesInSettingsFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	/**
	 * The inflater, container and bundle reach the native handler as given, and its view is
	 * returned without checks.
	 */
	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);


	@Override
	public void onDestroyView ()
	{
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();

	private java.util.ArrayList refList;
	/**
	 * Allocates the list on first use; duplicates are kept, since each call appends its object to
	 * the ArrayList.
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
