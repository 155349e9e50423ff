/*
 * Connects this fragment to its managed counterpart. Class initialization registers two native
 * handlers, and either constructor activates the managed type with matching arguments.
 * onCreateView and onDestroyView hand their work to those handlers. refList holds objects the
 * runtime adds so they stay reachable until it clears them.
 */
package brametia;

/**
 * Peer of ixtaza.Droid.Fragments.LoginFragment. Only view creation and teardown are passed to
 * native code; every other callback runs the BaseFragment code.
 */
public class LoginFragment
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
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.LoginFragment, ixtaza.Android", LoginFragment.class, __md_methods);
	}


	public LoginFragment ()
	{
		super ();
		if (LoginFragment.class == LoginFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.LoginFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Passes the layout id to the superclass first, then to the managed constructor declared with
	 * one System.Int32 parameter.
	 */
	public LoginFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (LoginFragment.class == LoginFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.LoginFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	/**
	 * The returned view, possibly null, becomes the fragment's root view; no super call is made on
	 * the Java side.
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
