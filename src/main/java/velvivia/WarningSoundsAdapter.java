/*
 * Concrete BaseRecyclerAdapter subclass with no Java overrides. It registers its managed type when
 * the class loads and activates that peer on construction.
 */
package velvivia;

public class WarningSoundsAdapter
	extends velvivia.BaseRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.WarningSoundsAdapter, ixtaza.Android", WarningSoundsAdapter.class, __md_methods);
	}


	public WarningSoundsAdapter ()
	{
		super ();
		if (getClass () == WarningSoundsAdapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.WarningSoundsAdapter, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Each added reference stays reachable from Java until monodroidClearReferences empties
		// the list.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
