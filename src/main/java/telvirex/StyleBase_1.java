/*
 * Abstract charting style base bound to a managed generic type: applying and discarding a style
 * are both forwarded to native handlers with the same ISuspendable argument, and the constructor
 * passes its Class argument up to StyleBase before activating the peer.
 */
package telvirex;

public abstract class StyleBase_1
	extends com.ixvevio.charting.visuals.renderableSeries.StyleBase
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Two entries, each naming a native method, its JNI signature and the handler that
		// connects it.
		__md_methods = 
			"n_applyStyleInternal:(Lcom/ixvevio/core/framework/ISuspendable;)V:GetApplyStyleInternal_Lcom_ixvevio_core_framework_ISuspendable_Handler\n" +
			"n_discardStyleInternal:(Lcom/ixvevio/core/framework/ISuspendable;)V:GetDiscardStyleInternal_Lcom_ixvevio_core_framework_ISuspendable_Handler\n" +
			"";
		mono.android.Runtime.register ("IxveVio.Charting.Visuals.RenderableSeries.StyleBase`1, IxveVio.Android.Charting", StyleBase_1.class, __md_methods);
	}


	public StyleBase_1 (java.lang.Class type)
	{
		super (type);
		// Being abstract, this class is never the exact runtime class, so activation is skipped
		// here and left to a concrete subclass's constructor.
		if (getClass () == StyleBase_1.class)
			mono.android.TypeManager.Activate ("IxveVio.Charting.Visuals.RenderableSeries.StyleBase`1, IxveVio.Android.Charting", "Java.Lang.Class, Mono.Android", this, new java.lang.Object[] { type });
	}


	@Override
	public void applyStyleInternal (com.ixvevio.core.framework.ISuspendable suspendable)
	{
		// Forwards the suspendable unchanged; the apply and discard calls share no state on the
		// Java side.
		n_applyStyleInternal (suspendable);
	}

	private native void n_applyStyleInternal (com.ixvevio.core.framework.ISuspendable suspendable);


	@Override
	public void discardStyleInternal (com.ixvevio.core.framework.ISuspendable suspendable)
	{
		n_discardStyleInternal (suspendable);
	}

	private native void n_discardStyleInternal (com.ixvevio.core.framework.ISuspendable suspendable);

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
