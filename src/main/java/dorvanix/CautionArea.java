/*
 * Custom View whose drawing is done on the managed side: onDraw hands the Canvas to a native
 * method registered with the Mono runtime. The three constructors cover creation from code and
 * from XML layouts, and each activates the managed peer with the same arguments.
 */
package dorvanix;

public class CautionArea
	extends android.view.View
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Register the managed type and the methods it overrides with the Mono runtime
	static {
		__md_methods = 
			"n_onDraw:(Landroid/graphics/Canvas;)V:GetOnDraw_Landroid_graphics_Canvas_Handler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Helpers.CautionArea, ixtaza.Android", CautionArea.class, __md_methods);
	}


	public CautionArea (android.content.Context context)
	{
		super (context);
		if (CautionArea.class == CautionArea.class) {
			// With a context only, the signature string holds one type, Android.Content.Context,
			// matching the one-element argument array.
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CautionArea, ixtaza.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}


	public CautionArea (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (CautionArea.class == CautionArea.class) {
			// This constructor is the one used when the view is inflated from an XML layout,
			// passing the attribute set on to the managed peer.
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CautionArea, ixtaza.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	public CautionArea (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (CautionArea.class == CautionArea.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CautionArea, ixtaza.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	@Override
	public void onDraw (android.graphics.Canvas canvas)
	{
		// Everything drawn for this view comes from the managed n_onDraw, and nothing is drawn in
		// Java before or after the call.
		n_onDraw (canvas);
	}

	private native void n_onDraw (android.graphics.Canvas canvas);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation means an instance without added references carries only a null field.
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
