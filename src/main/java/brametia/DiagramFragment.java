/*
 * Binds a Java fragment to a managed fragment type running under Mono. The static block registers
 * four native callbacks, and each constructor asks the runtime to create the managed counterpart.
 * Each lifecycle or touch override forwards its arguments to a native method and returns that
 * method's result unchanged. The refList field keeps Java objects reachable for the managed side
 * until the runtime clears it.
 */
package brametia;

/**
 * Java peer of the managed ixtaza.Droid.Fragments.DiagramFragment. View creation, configuration
 * changes, teardown and touch handling are all passed to native code.
 */
public class DiagramFragment
	extends BaseFragment_1
	implements
		mono.android.IGCUserPeer,
		android.view.View.OnTouchListener
{
	/**
	 * Newline-separated entries, each giving the Java method name, its JNI signature and a handler
	 * getter name; the onTouch entry also names the listener interface's invoker type, and the
	 * empty string ends the list.
	 */
	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"n_onTouch:(Landroid/view/View;Landroid/view/MotionEvent;)Z:GetOnTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler:Android.Views.View/IOnTouchListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		// Runs once at class initialization, before any constructor, so the native methods are
		// bound before Android can call any override.
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.DiagramFragment, ixtaza.Android", DiagramFragment.class, __md_methods);
	}


	public DiagramFragment ()
	{
		super ();
		// The empty signature string selects the managed constructor with no parameters, and
		// passing this lets the managed object wrap this peer.
		if (DiagramFragment.class == DiagramFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.DiagramFragment, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public DiagramFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// Here the signature names System.Int32, so contentLayoutId is handed to the managed
		// one-int constructor; a layout id of 2131, for example, becomes its only argument.
		if (DiagramFragment.class == DiagramFragment.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.DiagramFragment, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onConfigurationChanged (android.content.res.Configuration configuration)
	{
		n_onConfigurationChanged (configuration);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration configuration);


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


	@Override
	public boolean onTouch (android.view.View view, android.view.MotionEvent event)
	{
		// Returning true tells Android the touch event is consumed; the value comes straight from
		// the native handler.
		return n_onTouch (view, event);
	}

	private native boolean n_onTouch (android.view.View view, android.view.MotionEvent event);

	/**
	 * Created lazily on the first add, so a peer that never receives a reference allocates no
	 * list; clearing keeps the list for reuse.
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
