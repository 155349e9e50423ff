/*
 * Messaging service built on FirebaseMessagingService: onMessageReceived forwards each
 * RemoteMessage to native code registered in the static block, and construction activates the
 * managed peer without arguments.
 */
package syvotec;

public class IxtazaFirebaseMessagingService
	extends com.google.firebase.messaging.FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMessageReceived:(Lcom/google/firebase/messaging/RemoteMessage;)V:GetOnMessageReceived_Lcom_google_firebase_messaging_RemoteMessage_Handler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Service.IxtazaFirebaseMessagingService, ixtaza.Android", IxtazaFirebaseMessagingService.class, __md_methods);
	}


	public IxtazaFirebaseMessagingService ()
	{
		super ();
		// Self-comparison always holds, so every instance activates its peer; the empty signature
		// and argument array match this constructor's lack of parameters.
		if (IxtazaFirebaseMessagingService.class == IxtazaFirebaseMessagingService.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Service.IxtazaFirebaseMessagingService, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onMessageReceived (com.google.firebase.messaging.RemoteMessage message)
	{
		n_onMessageReceived (message);
	}

	private native void n_onMessageReceived (com.google.firebase.messaging.RemoteMessage message);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazily created on first add; duplicates are kept, and the list lives as long as the
		// service object.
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
