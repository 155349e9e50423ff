package brametia;

/**
 * Abstract Java peer of the generic managed BaseDialogFragment`1. In a managed type name, `1 marks
 * one type parameter.
 */
public abstract class BaseDialogFragment_1
	extends crc648328b737091c6ab5.MvxDialogFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Empty list: this class binds no native methods of its own.
		__md_methods = 
			"";
		// registers the managed type; this class binds no native methods
		mono.android.Runtime.register ("ixtaza.Droid.Fragments.BaseDialogFragment`1, ixtaza.Android", BaseDialogFragment_1.class, __md_methods);
	}


	public BaseDialogFragment_1 ()
	{
		super ();
		// create the managed peer only for this exact type
		if (getClass () == BaseDialogFragment_1.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Fragments.BaseDialogFragment`1, ixtaza.Android", "", this, new java.lang.Object[] {  });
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
