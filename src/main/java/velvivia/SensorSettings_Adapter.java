/*
 * Concrete BaseRecyclerAdapter subclass that adds no Java overrides. It registers its managed type
 * and activates that peer when built without arguments.
 */
package velvivia;

public class SensorSettings_Adapter
	extends velvivia.BaseRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.SensorSettings_Adapter, ixtaza.Android", SensorSettings_Adapter.class, __md_methods);
	}


	public SensorSettings_Adapter ()
	{
		super ();
		if (getClass () == SensorSettings_Adapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.SensorSettings_Adapter, ixtaza.Android", "", this, new java.lang.Object[] {  });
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
		// Clearing empties the list but keeps it allocated for later adds.
		if (refList != null)
			refList.clear ();
	}
}
