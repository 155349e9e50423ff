/*
 * Ties an abstract RelativeLayout to a managed Mono type, so that creating the view from Java or
 * from a layout also creates the managed peer that carries its behaviour. The static block
 * registers the class with no Java methods routed to managed code. Each constructor passes its own
 * arguments on to the peer. refList keeps Java objects reachable for as long as the peer holds
 * them.
 */
package synora;

public abstract class BaseVehicleDetailView
	extends android.widget.RelativeLayout
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// An empty list means no Java method of this view is handed to managed code by this class.
		__md_methods = 
			"";
		mono.android.Runtime.register ("ixtaza.Droid.CustomControls.BaseVehicleDetailView, ixtaza.Android", BaseVehicleDetailView.class, __md_methods);
	}


	public BaseVehicleDetailView (android.content.Context context)
	{
		super (context);
		// Only an instance of exactly this class activates here; a subclass skips this step so
		// that its own constructor activates its own managed type, once.
		if (getClass () == BaseVehicleDetailView.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.CustomControls.BaseVehicleDetailView, ixtaza.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public BaseVehicleDetailView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == BaseVehicleDetailView.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.CustomControls.BaseVehicleDetailView, ixtaza.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public BaseVehicleDetailView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The signature string names the managed parameter types, separated by colons and in the
		// same order as the Object array: Context, IAttributeSet, then Int32.
		if (getClass () == BaseVehicleDetailView.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.CustomControls.BaseVehicleDetailView, ixtaza.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first added reference, so a view that never gets one
		// allocates nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// The null check covers a clear that comes before any add; the list object is kept and
		// reused.
		if (refList != null)
			refList.clear ();
	}
}
