// Stand-in for MvvmCross's MvxRecyclerView (MvvmCross.Droid.Support.V7.RecyclerView), which no
// registry serves: a plain RecyclerView. Its constructors set no adapter.
package mvvmcross.droid.support.v7.recyclerview;

public class MvxRecyclerView
	extends androidx.recyclerview.widget.RecyclerView
{
	public MvxRecyclerView (android.content.Context context)
	{
		super (context);
	}

	public MvxRecyclerView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}

	public MvxRecyclerView (android.content.Context context, android.util.AttributeSet attrs, int defStyle)
	{
		super (context, attrs, defStyle);
	}
}
