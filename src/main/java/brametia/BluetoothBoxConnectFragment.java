/*
 * Fragment under BaseFragment_1 that hands view creation and view destruction to managed handlers
 * through native methods bound when the class loads. Its constructors mirror the parent's two
 * forms: each calls super first so the parent chain is built, then activates a managed peer under
 * this class's own type name.
 */
package brametia;

public class BluetoothBoxConnectFragment
	extends brametia.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"";
		// binds the native methods of this class to their managed handlers
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.BluetoothBoxConnectFragment, ixtaza.Android", BluetoothBoxConnectFragment.class, __md_methods);
	}


	public BluetoothBoxConnectFragment ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == BluetoothBoxConnectFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.BluetoothBoxConnectFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public BluetoothBoxConnectFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BluetoothBoxConnectFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.BluetoothBoxConnectFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
		// Only calls its native counterpart; whether the superclass version also runs is decided
		// by the managed handler.
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on first use, so a fragment that never receives a reference
		// carries none.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing before any add finds null and does nothing.
		if (refList != null)
			refList.clear ();
	}
}
