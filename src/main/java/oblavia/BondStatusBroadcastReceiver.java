/*
 * Broadcast receiver whose onReceive does no work in Java: it forwards the context and intent to
 * its native handler, which the static block names in the registered method table. The public
 * no-argument constructor activates the managed peer with an empty argument list.
 */
package oblavia;

public class BondStatusBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.BroadcastReceiver.BondStatusBroadcastReceiver, ixtaza.Android", BondStatusBroadcastReceiver.class, __md_methods);
	}


	public BondStatusBroadcastReceiver ()
	{
		super ();
		if (BondStatusBroadcastReceiver.class == BondStatusBroadcastReceiver.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.BroadcastReceiver.BondStatusBroadcastReceiver, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		// Context and intent pass through unchanged; this method itself checks neither.
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazily created; a receiver that is never handed a reference allocates no list.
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
