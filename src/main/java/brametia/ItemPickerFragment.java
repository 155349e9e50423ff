/*
 * Java peer of a managed dialog fragment. The static block registers two native callbacks, the
 * constructor links this instance to the managed type, and onCreateDialog and onDestroyView
 * forward to native code. Unlike the other fragments here, it extends DialogFragment directly and
 * has only the no-argument constructor.
 */
package brametia;

public class ItemPickerFragment
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime
	static {
		__md_methods = 
			"n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.ItemPickerFragment, ixtaza.Android", ItemPickerFragment.class, __md_methods);
	}


	public ItemPickerFragment ()
	{
		super ();
		if (ItemPickerFragment.class == ItemPickerFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.ItemPickerFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.app.Dialog onCreateDialog (android.os.Bundle bundle)
	{
		// The Dialog this fragment shows is whatever the native handler returns; the saved-state
		// bundle, null on a first creation, is passed through unchanged.
		return n_onCreateDialog (bundle);
	}

	private native android.app.Dialog n_onCreateDialog (android.os.Bundle bundle);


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
