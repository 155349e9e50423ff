/*
 * Concrete fragment that shares the same parent as BaseFragment_1 instead of deriving from it. It
 * forwards view creation, pause and view destruction to managed handlers through native methods.
 * The static block binds those methods at class load, so they are available before the first
 * callback can call them.
 */
package brametia;

public class BaseVehiclesFragment_1
	extends crc648328b737091c6ab5.MvxFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"";
		// binds the native methods of this class to their managed handlers
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.BaseVehiclesFragment`1, ixtaza.Android", BaseVehiclesFragment_1.class, __md_methods);
	}


	public BaseVehiclesFragment_1 ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == BaseVehiclesFragment_1.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.BaseVehiclesFragment`1, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public BaseVehiclesFragment_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BaseVehiclesFragment_1.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.BaseVehiclesFragment`1, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		// Returns exactly what the managed handler returns. The Java superclass's onCreateView is
		// not called here, so building the view is up to the managed handler.
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);


	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	@Override
	public void onDestroyView ()
	{
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();

	/**
	 * Strong references held for the managed peer. The ArrayList keeps duplicates and is only
	 * allocated on the first add.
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
