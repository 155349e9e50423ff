/*
 * Firebase messaging service whose only Java override is onMessageReceived, which passes each
 * incoming RemoteMessage to its native handler; the static block registers that handler and the
 * no-argument constructor activates the managed peer.
 */
package syvotec;

public class InAppIxtazaFirebaseMessagingService
	extends com.google.firebase.messaging.FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Registers only n_onMessageReceived; other FirebaseMessagingService callbacks are not
		// overridden here and keep the library's behaviour.
		__md_methods = 
			"n_onMessageReceived:(Lcom/google/firebase/messaging/RemoteMessage;)V:GetOnMessageReceived_Lcom_google_firebase_messaging_RemoteMessage_Handler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Service.InAppIxtazaFirebaseMessagingService, ixtaza.Android", InAppIxtazaFirebaseMessagingService.class, __md_methods);
	}


	public InAppIxtazaFirebaseMessagingService ()
	{
		super ();
		if (InAppIxtazaFirebaseMessagingService.class == InAppIxtazaFirebaseMessagingService.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Service.InAppIxtazaFirebaseMessagingService, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onMessageReceived (com.google.firebase.messaging.RemoteMessage message)
	{
		// The message goes across unchanged; this method neither inspects it nor catches anything
		// the handler throws.
		n_onMessageReceived (message);
	}

	private native void n_onMessageReceived (com.google.firebase.messaging.RemoteMessage message);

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
