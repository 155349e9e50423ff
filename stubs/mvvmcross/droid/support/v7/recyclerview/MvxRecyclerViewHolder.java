// Stand-in for MvvmCross's MvxRecyclerViewHolder (MvvmCross.Droid.Support.V7.RecyclerView),
// which no registry serves: a plain RecyclerView.ViewHolder.
package mvvmcross.droid.support.v7.recyclerview;

public class MvxRecyclerViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
	public MvxRecyclerViewHolder (android.view.View itemView)
	{
		super (itemView);
	}
}
