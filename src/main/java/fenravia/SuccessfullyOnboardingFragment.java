/*
 * Fragment derived from brametia.BaseFragment_1 whose only lifecycle override, onCreateView,
 * forwards the inflater, parent group and saved-state bundle to a managed handler and returns the
 * view it gets back. Registration in the static block happens before any instance exists. Each
 * constructor activates a managed peer once the parent chain is built.
 */
package fenravia;

public class SuccessfullyOnboardingFragment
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
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.Init.SuccessfullyOnboardingFragment, ixtaza.Android", SuccessfullyOnboardingFragment.class, __md_methods);
	}


	public SuccessfullyOnboardingFragment ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == SuccessfullyOnboardingFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Init.SuccessfullyOnboardingFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public SuccessfullyOnboardingFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// Example: new SuccessfullyOnboardingFragment(5) boxes 5 into the argument array and names
		// its type as System.Int32, so the managed constructor that takes one integer receives it.
		if (getClass () == SuccessfullyOnboardingFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Init.SuccessfullyOnboardingFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);

	/**
	 * Holds references in a raw ArrayList; its contents survive until monodroidClearReferences is
	 * called.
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
