/*
 * Links a Java fragment to a managed one. Class initialization registers three native handlers,
 * and the constructors activate the managed type with matching argument types. onCreateView,
 * onSaveInstanceState and onDestroyView forward straight to native code. The managed side
 * therefore both builds the view and writes state into the bundle that Android later restores
 * from.
 */
package brametia;

/**
 * Peer of ixtaza.Droid.Fragments.SensorInitialSettingsFragment. Unlike its siblings, it also passes
 * state saving to native code.
 */
public class SensorInitialSettingsFragment
	extends BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime
	static {
		// Three entries, one per forwarded callback, each ending in a newline; the trailing empty
		// string only closes the concatenation.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.SensorInitialSettingsFragment, ixtaza.Android", SensorInitialSettingsFragment.class, __md_methods);
	}


	public SensorInitialSettingsFragment ()
	{
		super ();
		if (SensorInitialSettingsFragment.class == SensorInitialSettingsFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.SensorInitialSettingsFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public SensorInitialSettingsFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (SensorInitialSettingsFragment.class == SensorInitialSettingsFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.SensorInitialSettingsFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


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


	/**
	 * Android supplies the bundle to fill; anything the native handler puts in it comes back in
	 * the bundle given to onCreateView when the fragment is recreated.
	 */
	@Override
	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		n_onSaveInstanceState (bundle);
	}

	private native void n_onSaveInstanceState (android.os.Bundle bundle);

	/**
	 * Holds strong references on behalf of the runtime; it stays null until the first
	 * monodroidAddReference call.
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
