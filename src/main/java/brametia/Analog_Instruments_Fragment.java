/*
 * Android fragment whose lifecycle callbacks for view creation, configuration change, resume and
 * view teardown are each handed straight to a managed .NET handler through a native method, with
 * no Java-side logic. The static initializer binds those native methods once, at class load. The
 * constructors pair each Java instance with a managed peer, and refList keeps objects reachable
 * while that peer needs them.
 */
package brametia;

public class Analog_Instruments_Fragment
	extends brametia.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry has three colon-separated parts: the native method name, its
		// JNI signature and the handler getter. For example, n_onResume:()V:GetOnResumeHandler
		// names a void method that takes no arguments.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"";
		// binds the native methods of this class to their managed handlers
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.Analog_Instruments_Fragment, ixtaza.Android", Analog_Instruments_Fragment.class, __md_methods);
	}


	public Analog_Instruments_Fragment ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == Analog_Instruments_Fragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Analog_Instruments_Fragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public Analog_Instruments_Fragment (int contentLayoutId)
	{
		// The int form passes the type string "System.Int32, mscorlib" with the boxed
		// contentLayoutId, so the managed constructor taking one integer is chosen. The
		// no-argument form passes "" and an empty array.
		super (contentLayoutId);
		if (getClass () == Analog_Instruments_Fragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Analog_Instruments_Fragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);


	@Override
	public void onConfigurationChanged (android.content.res.Configuration configuration)
	{
		n_onConfigurationChanged (configuration);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration configuration);


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public void onDestroyView ()
	{
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();

	/**
	 * Created on the first add only; clearing keeps the emptied list for reuse.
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
