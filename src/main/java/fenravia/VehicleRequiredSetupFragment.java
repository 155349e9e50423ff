/*
 * Fragment on brametia.BaseFragment_1 that delegates view creation to a managed handler registered
 * when the class loads. The Java class only relays the call and holds references for its peer;
 * what the view shows is decided on the managed side.
 */
package fenravia;

public class VehicleRequiredSetupFragment
	extends brametia.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		// binds the native methods of this class to their managed handlers
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.Init.VehicleRequiredSetupFragment, ixtaza.Android", VehicleRequiredSetupFragment.class, __md_methods);
	}


	public VehicleRequiredSetupFragment ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == VehicleRequiredSetupFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Init.VehicleRequiredSetupFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public VehicleRequiredSetupFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// The type string and the argument array line up one to one: the single entry
		// System.Int32, mscorlib describes the one boxed contentLayoutId.
		if (getClass () == VehicleRequiredSetupFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Init.VehicleRequiredSetupFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		// Delegates entirely; the superclass onCreateView runs only if the managed handler invokes
		// it.
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);

	/**
	 * Null until the first add, then reused, including after clearing.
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
