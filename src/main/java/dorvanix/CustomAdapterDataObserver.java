package dorvanix;

/**
 * AdapterDataObserver that sends change, insert and remove notifications from a RecyclerView
 * adapter to a managed handler through native methods registered with the Mono runtime. Once it is
 * registered with an adapter, each notification is forwarded with its position and count
 * unchanged.
 */
public class CustomAdapterDataObserver
	extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Register the managed type and the methods it overrides with the Mono runtime
	static {
		// Only these three callbacks are overridden, so item range changes and moves fall back to
		// the empty base implementations.
		__md_methods = 
			"n_onChanged:()V:GetOnChangedHandler\n" +
			"n_onItemRangeInserted:(II)V:GetOnItemRangeInserted_IIHandler\n" +
			"n_onItemRangeRemoved:(II)V:GetOnItemRangeRemoved_IIHandler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Helpers.CustomAdapterDataObserver, ixtaza.Android", CustomAdapterDataObserver.class, __md_methods);
	}


	public CustomAdapterDataObserver ()
	{
		super ();
		if (CustomAdapterDataObserver.class == CustomAdapterDataObserver.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CustomAdapterDataObserver, ixtaza.Android", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The recyclerView argument is not stored in Java, and only the managed peer receives it
	 * through Activate.
	 */
	public CustomAdapterDataObserver (ixtaza.Droid.Helpers.CustomFilledRecyclerView recyclerView)
	{
		super ();
		if (CustomAdapterDataObserver.class == CustomAdapterDataObserver.class) {
			// The recyclerView type is named by its managed type name here, so the managed
			// constructor taking that view is the one chosen.
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CustomAdapterDataObserver, ixtaza.Android", "ixtaza.Droid.Helpers.CustomFilledRecyclerView, ixtaza.Android", this, new java.lang.Object[] { recyclerView });
		}
	}


	@Override
	public void onChanged ()
	{
		// Called after a whole data set change, with no range, so the managed side must treat
		// every item as possibly changed.
		n_onChanged ();
	}

	private native void n_onChanged ();


	@Override
	public void onItemRangeInserted (int positionStart, int itemCount)
	{
		// For example, inserting three items at index 5 arrives as positionStart 5 and itemCount
		// 3, passed on as is.
		n_onItemRangeInserted (positionStart, itemCount);
	}

	private native void n_onItemRangeInserted (int positionStart, int itemCount);


	@Override
	public void onItemRangeRemoved (int positionStart, int itemCount)
	{
		// Removal ranges refer to positions from before the removal, as RecyclerView reports them.
		n_onItemRangeRemoved (positionStart, itemCount);
	}

	private native void n_onItemRangeRemoved (int positionStart, int itemCount);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The references added here live as long as this observer, or until cleared.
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
