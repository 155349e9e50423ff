/*
 * Abstract MvxRecyclerAdapter that hands view-holder creation to a managed peer, so every subclass
 * shares one route from Java to managed code for building rows. Registration when the class loads
 * binds n_onCreateViewHolder to its managed handler. The reference list keeps alive the objects
 * that the peer holds.
 */
package velvivia;

public abstract class BaseRecyclerAdapter
	extends mvvmcross.droid.support.v7.recyclerview.MvxRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.BaseRecyclerAdapter, ixtaza.Android", BaseRecyclerAdapter.class, __md_methods);
	}


	public BaseRecyclerAdapter ()
	{
		super ();
		if (getClass () == BaseRecyclerAdapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.BaseRecyclerAdapter, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		// RecyclerView calls this with the parent and a view type taken from getItemViewType, and
		// both values go unchanged to managed code.
		return n_onCreateViewHolder (parent, viewType);
	}

	/**
	 * This method has no Java body; the handler registered above supplies it at runtime.
	 */
	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);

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
