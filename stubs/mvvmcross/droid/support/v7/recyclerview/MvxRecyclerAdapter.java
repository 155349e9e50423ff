// Stand-in for MvvmCross's MvxRecyclerAdapter (MvvmCross.Droid.Support.V7.RecyclerView), which
// no registry serves. The bound item source lives on the managed side: from Java it holds no
// items, so nothing is bound.
package mvvmcross.droid.support.v7.recyclerview;

public abstract class MvxRecyclerAdapter
	extends androidx.recyclerview.widget.RecyclerView.Adapter
{
	public MvxRecyclerAdapter ()
	{
		super ();
	}

	@Override
	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
	}

	@Override
	public int getItemCount ()
	{
		return 0;
	}
}
