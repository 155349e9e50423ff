/*
 * Fragment in the fenravia package, built on brametia.BaseFragment_1, that delegates creating its
 * view to a managed handler. The static block binds that native method at class load. Each
 * constructor activates a matching managed peer after the parent constructors have run.
 */
package fenravia;

public class OnboardingLoginDecisionFragment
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
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.Init.OnboardingLoginDecisionFragment, ixtaza.Android", OnboardingLoginDecisionFragment.class, __md_methods);
	}


	public OnboardingLoginDecisionFragment ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == OnboardingLoginDecisionFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Init.OnboardingLoginDecisionFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public OnboardingLoginDecisionFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// Constructor order matters: super(contentLayoutId) runs the whole parent chain first. The
		// class check then limits activation to the case where this exact class, not a subclass,
		// is being built.
		if (getClass () == OnboardingLoginDecisionFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Init.OnboardingLoginDecisionFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Duplicate adds are kept, since nothing here checks for them.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// A no-op when nothing was ever added.
		if (refList != null)
			refList.clear ();
	}
}
