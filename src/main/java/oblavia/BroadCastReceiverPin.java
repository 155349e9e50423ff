/*
 * Receiver that hands each broadcast's context and intent to native n_onReceive, registered by the
 * static block; construction takes no arguments and activates the managed peer with an empty
 * argument list.
 */
package oblavia;

public class BroadCastReceiverPin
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
		mono.android.Runtime.register ("ixtaza.Droid.BroadcastReceiver.BroadCastReceiverPin, ixtaza.Android", BroadCastReceiverPin.class, __md_methods);
	}


	public BroadCastReceiverPin ()
	{
		super ();
		// Always true, so activation runs on every construction, with an empty signature string
		// matching the empty argument array.
		if (BroadCastReceiverPin.class == BroadCastReceiverPin.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.BroadcastReceiver.BroadCastReceiverPin, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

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
		// Clears held references but leaves the list for reuse.
		if (refList != null)
			refList.clear ();
	}
}
