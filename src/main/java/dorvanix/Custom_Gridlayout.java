/*
 * GridLayoutManager subclass that overrides no methods, so layout follows the stock grid rules;
 * each of its three constructors builds the base grid and then activates a managed peer with the
 * same arguments through the Mono runtime. Span count, orientation and reversal are all set by the
 * chosen base constructor.
 */
package dorvanix;

public class Custom_Gridlayout
	extends androidx.recyclerview.widget.GridLayoutManager
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Register the managed type with the Mono runtime
	static {
		// An empty method list means only the type is registered, with no native callbacks.
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Helpers.Custom_Gridlayout, ixtaza.Android", Custom_Gridlayout.class, __md_methods);
	}


	public Custom_Gridlayout (android.content.Context context, int spanCount)
	{
		// The span count sets how many columns a vertical grid has, for example 2 for a two-column
		// grid.
		super (context, spanCount);
		if (Custom_Gridlayout.class == Custom_Gridlayout.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.Custom_Gridlayout, ixtaza.Android", "Android.Content.Context, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, spanCount });
		}
	}


	/**
	 * Here orientation and reverseLayout are also set, and the signature string lists Int32, Int32
	 * and Boolean after the context in the same order as the arguments.
	 */
	public Custom_Gridlayout (android.content.Context context, int spanCount, int orientation, boolean reverseLayout)
	{
		super (context, spanCount, orientation, reverseLayout);
		if (Custom_Gridlayout.class == Custom_Gridlayout.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.Custom_Gridlayout, ixtaza.Android", "Android.Content.Context, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib:System.Boolean, mscorlib", this, new java.lang.Object[] { context, spanCount, orientation, reverseLayout });
		}
	}


	/**
	 * Used for inflation from XML, where the span count and orientation come from the attribute
	 * set.
	 */
	public Custom_Gridlayout (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		if (Custom_Gridlayout.class == Custom_Gridlayout.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.Custom_Gridlayout, ixtaza.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add and keeps each added object reachable until
		// cleared.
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
