/*
 * Fragment in a separate package that still derives from brametia.BaseFragment_1, so it refers to
 * that parent by its full name. Its single override passes view creation to a managed handler.
 */
package fenravia;

public class BluetoothBoxStartView
	extends brametia.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The JNI signature in this entry, taking LayoutInflater, ViewGroup and Bundle and
		// returning View, must match the native declaration below for the handler to bind to it.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		// binds the native methods of this class to their managed handlers
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.Init.BluetoothBoxStartView, ixtaza.Android", BluetoothBoxStartView.class, __md_methods);
	}


	public BluetoothBoxStartView ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == BluetoothBoxStartView.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Init.BluetoothBoxStartView, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public BluetoothBoxStartView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BluetoothBoxStartView.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.Init.BluetoothBoxStartView, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		// Returns the managed handler's result unchanged; the Java side adds no fallback.
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);

	/**
	 * Allocated lazily on the first monodroidAddReference call.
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
