/*
 * Serves as the Java side of a managed fragment. Its static block binds two native methods, both
 * constructors ask the Mono runtime to attach the managed object to this instance, and the view
 * lifecycle calls pass their arguments through unchanged. Objects the runtime adds through
 * monodroidAddReference stay referenced until monodroidClearReferences empties the list.
 */
package brametia;

/**
 * Peer of ixtaza.Droid.Fragments.SignUp_Fragment. Only onCreateView and onDestroyView are passed to
 * native code.
 */
public class SignUp_Fragment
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
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.SignUp_Fragment, ixtaza.Android", SignUp_Fragment.class, __md_methods);
	}


	public SignUp_Fragment ()
	{
		super ();
		if (SignUp_Fragment.class == SignUp_Fragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.SignUp_Fragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The int is forwarded twice: to the superclass constructor for its layout, and as the single
	 * argument of the managed constructor named by System.Int32.
	 */
	public SignUp_Fragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (SignUp_Fragment.class == SignUp_Fragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.SignUp_Fragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);


	/**
	 * Called when the view is being torn down; the Java side calls no super method and relies
	 * entirely on the native handler.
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
