/*
 * Recycler adapter that extends MvxRecyclerAdapter directly rather than BaseRecyclerAdapter, so it
 * registers and forwards onCreateViewHolder itself. Its no-argument constructor activates the
 * managed peer. The reference list holds objects for as long as the peer keeps them.
 */
package velvivia;

public class DiagramAdapter
	extends mvvmcross.droid.support.v7.recyclerview.MvxRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Adapter.DiagramAdapter, ixtaza.Android", DiagramAdapter.class, __md_methods);
	}


	public DiagramAdapter ()
	{
		super ();
		if (getClass () == DiagramAdapter.class)
			mono.android.TypeManager.Activate ("ixtaza.Droid.Adapter.DiagramAdapter, ixtaza.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		// This follows the same route as BaseRecyclerAdapter: the parent and view type pass
		// unchanged to the handler named in __md_methods.
		return n_onCreateViewHolder (parent, viewType);
	}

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
