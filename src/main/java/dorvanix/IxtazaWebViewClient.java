/*
 * WebViewClient that forwards SSL errors and page start events to a managed handler through native
 * methods registered with the Mono runtime. Every other WebViewClient callback keeps the default
 * behavior, and the one constructor activates the managed peer with no arguments.
 */
package dorvanix;

public class IxtazaWebViewClient
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Register the managed type and the methods it overrides with the Mono runtime
	static {
		// Two callbacks are listed, and the SslError and Bitmap types appear in the JNI signatures
		// exactly as in the overridden methods.
		__md_methods = 
			"n_onReceivedSslError:(Landroid/webkit/WebView;Landroid/webkit/SslErrorHandler;Landroid/net/http/SslError;)V:GetOnReceivedSslError_Landroid_webkit_WebView_Landroid_webkit_SslErrorHandler_Landroid_net_http_SslError_Handler\n" +
			"n_onPageStarted:(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V:GetOnPageStarted_Landroid_webkit_WebView_Ljava_lang_String_Landroid_graphics_Bitmap_Handler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Helpers.IxtazaWebViewClient, ixtaza.Android", IxtazaWebViewClient.class, __md_methods);
	}


	public IxtazaWebViewClient ()
	{
		super ();
		if (IxtazaWebViewClient.class == IxtazaWebViewClient.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.IxtazaWebViewClient, ixtaza.Android", "", this, new java.lang.Object[] {  });
		}
	}


	@Override
	public void onReceivedSslError (android.webkit.WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error)
	{
		// The managed handler receives the SslErrorHandler itself, so whether the load proceeds or
		// is cancelled is decided there.
		n_onReceivedSslError (view, handler, error);
	}

	private native void n_onReceivedSslError (android.webkit.WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error);


	@Override
	public void onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon)
	{
		// The url and favicon are passed on as received, and the favicon may be null when the page
		// has none yet.
		n_onPageStarted (view, url, favicon);
	}

	private native void n_onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, and it keeps added objects reachable until cleared.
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
