/*
 * Abstract base fragment that registers its managed counterpart but binds no callbacks of its own.
 * Inherited behaviour applies unless a subclass, such as the fragments that extend it here,
 * overrides a callback.
 */
package brametia;

public abstract class BaseFragment_1
	extends crc648328b737091c6ab5.MvxFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// registers the managed type; this class binds no native methods
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.BaseFragment`1, ixtaza.Android", BaseFragment_1.class, __md_methods);
	}


	public BaseFragment_1 ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == BaseFragment_1.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.BaseFragment`1, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	public BaseFragment_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		// Subclasses reach this constructor through super() and then activate under their own type
		// name, so skipping activation here keeps one peer per object.
		if (getClass () == BaseFragment_1.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.BaseFragment`1, ixtaza.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
