/*
 * WebView subclass that overrides no methods, so its behavior is that of a stock WebView. Its only
 * added work is binding each instance to a managed peer through the Mono runtime, with both
 * constructors forwarding their arguments to Activate.
 */
package dorvanix;

public class BindableWebView
	extends android.webkit.WebView
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Register the managed type with the Mono runtime
	static {
		// The method list is empty because no WebView method is overridden, so registration links
		// only the type itself.
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Helpers.BindableWebView, ixtaza.Android", BindableWebView.class, __md_methods);
	}


	public BindableWebView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (BindableWebView.class == BindableWebView.class) {
			// The signature string names the managed parameter types, colon separated, in the same
			// order as the argument array: context, then attrs.
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.BindableWebView, ixtaza.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	public BindableWebView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (BindableWebView.class == BindableWebView.class) {
			// The int defStyleAttr is boxed into the Object array and matched to System.Int32 in
			// the signature string.
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.BindableWebView, ixtaza.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Each added object stays strongly referenced from this view until the list is cleared.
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
