/*
 * Fragment under BaseFragment_1 whose only overridden lifecycle callback is view creation, handed
 * to a managed handler through one native method; every other callback is inherited.
 */
package brametia;

public class DFUFragment
	extends brametia.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// One entry ending in a newline; the trailing empty literal adds nothing, so the list is
		// that single line.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		// binds the native methods of this class to their managed handlers
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.DFUFragment, ixtaza.Android", DFUFragment.class, __md_methods);
	}


	public DFUFragment ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == DFUFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.DFUFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public DFUFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// A subclass runs this constructor through super(contentLayoutId); the class check then
		// skips activation here and leaves it to the subclass's own constructor.
		if (getClass () == DFUFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.DFUFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);

	/**
	 * Keeps added objects reachable from Java until monodroidClearReferences empties the list.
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
