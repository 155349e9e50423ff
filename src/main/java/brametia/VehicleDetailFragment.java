/*
 * Makes this fragment a Java peer of a managed type. Class initialization registers the
 * onCreateView and onDestroyView handlers, and construction activates the managed object with the
 * same arguments. Both lifecycle overrides forward to native methods, and the refList field lets
 * the runtime pin Java objects for the managed side.
 */
package brametia;

/**
 * Peer of ixtaza.Droid.Fragments.VehicleDetailFragment. View creation and teardown run in managed
 * code.
 */
public class VehicleDetailFragment
	extends BaseFragment_1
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
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.VehicleDetailFragment, ixtaza.Android", VehicleDetailFragment.class, __md_methods);
	}


	/**
	 * Android uses this constructor when it recreates the fragment; it passes an empty argument
	 * list and an empty signature so the managed no-argument constructor is chosen.
	 */
	public VehicleDetailFragment ()
	{
		super ();
		if (VehicleDetailFragment.class == VehicleDetailFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.VehicleDetailFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public VehicleDetailFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (VehicleDetailFragment.class == VehicleDetailFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.VehicleDetailFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated; before any add it does nothing.
	 */
	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
