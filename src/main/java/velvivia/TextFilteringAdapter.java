/*
 * Filtering adapter bound to a managed peer. Both constructors start the Java superclass with no
 * arguments; they differ only in what they pass to the peer.
 */
package velvivia;

public class TextFilteringAdapter
	extends crc6485901dbe4555b529.MvxFilteringAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.TextFilteringAdapter, ixtaza.Android", TextFilteringAdapter.class, __md_methods);
	}


	public TextFilteringAdapter ()
	{
		super ();
		if (getClass () == TextFilteringAdapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.TextFilteringAdapter, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public TextFilteringAdapter (android.content.Context context)
	{
		// The context is not given to the Java superclass. It reaches only the managed peer,
		// through the Activate call below with the signature Android.Content.Context.
		super ();
		if (getClass () == TextFilteringAdapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.TextFilteringAdapter, ixtaza.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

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
