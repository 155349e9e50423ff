/*
 * LinearLayoutManager whose layout pass and both scroll directions are handled on the managed side
 * through native methods registered with the Mono runtime. RecyclerView calls onLayoutChildren to
 * place items and the scroll methods on each drag or fling step, and every call is forwarded
 * unchanged with its recycler and state. The three constructors mirror those of the base class and
 * pass the same arguments on to the managed constructor with the matching signature. Nothing is
 * computed in Java beyond that forwarding, and the reference list only keeps added objects
 * reachable.
 */
package dorvanix;

public class CarouselHorizontalLayoutManager
	extends androidx.recyclerview.widget.LinearLayoutManager
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Register the managed type and the methods it overrides with the Mono runtime
	static {
		// Three entries are listed, one per overridden method: layout, vertical scroll and
		// horizontal scroll, each with the JNI signature of its parameters and return type.
		__md_methods = 
			"n_onLayoutChildren:(Landroidx/recyclerview/widget/RecyclerView$Recycler;Landroidx/recyclerview/widget/RecyclerView$State;)V:GetOnLayoutChildren_Landroidx_recyclerview_widget_RecyclerView_Recycler_Landroidx_recyclerview_widget_RecyclerView_State_Handler\n" +
			"n_scrollVerticallyBy:(ILandroidx/recyclerview/widget/RecyclerView$Recycler;Landroidx/recyclerview/widget/RecyclerView$State;)I:GetScrollVerticallyBy_ILandroidx_recyclerview_widget_RecyclerView_Recycler_Landroidx_recyclerview_widget_RecyclerView_State_Handler\n" +
			"n_scrollHorizontallyBy:(ILandroidx/recyclerview/widget/RecyclerView$Recycler;Landroidx/recyclerview/widget/RecyclerView$State;)I:GetScrollHorizontallyBy_ILandroidx_recyclerview_widget_RecyclerView_Recycler_Landroidx_recyclerview_widget_RecyclerView_State_Handler\n" +
			"";
		mono.android.Runtime.register ("ixtaza.Droid.Helpers.CarouselHorizontalLayoutManager, ixtaza.Android", CarouselHorizontalLayoutManager.class, __md_methods);
	}


	public CarouselHorizontalLayoutManager (android.content.Context context)
	{
		// The base constructor runs first, so the layout manager is fully set up in Java before
		// its managed peer is activated.
		super (context);
		if (CarouselHorizontalLayoutManager.class == CarouselHorizontalLayoutManager.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CarouselHorizontalLayoutManager, ixtaza.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}


	public CarouselHorizontalLayoutManager (android.content.Context context, int orientation, boolean reverseLayout)
	{
		// The orientation and reverseLayout arguments reach the base class here, so a vertical
		// orientation is possible even though the managed peer handles horizontal scrolling as
		// well.
		super (context, orientation, reverseLayout);
		if (CarouselHorizontalLayoutManager.class == CarouselHorizontalLayoutManager.class) {
			// For example, a call with (context, 0, false) passes the object array {context, 0,
			// false}, which the signature string maps to Context, Int32 and Boolean in that order.
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CarouselHorizontalLayoutManager, ixtaza.Android", "Android.Content.Context, Mono.Android:System.Int32, mscorlib:System.Boolean, mscorlib", this, new java.lang.Object[] { context, orientation, reverseLayout });
		}
	}


	public CarouselHorizontalLayoutManager (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		// This constructor reads orientation and related settings from the XML attribute set when
		// the manager is declared in a layout file.
		super (context, attrs, defStyleAttr, defStyleRes);
		if (CarouselHorizontalLayoutManager.class == CarouselHorizontalLayoutManager.class) {
			mono.android.TypeManager.Activate ("ixtaza.Droid.Helpers.CarouselHorizontalLayoutManager, ixtaza.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	@Override
	public void onLayoutChildren (androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state)
	{
		// The managed side must place the children using the supplied recycler, since nothing is
		// laid out in Java.
		n_onLayoutChildren (recycler, state);
	}

	private native void n_onLayoutChildren (androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state);


	@Override
	public int scrollVerticallyBy (int dy, androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state)
	{
		// The returned int is the distance actually scrolled, and RecyclerView compares it with dy
		// to decide whether the scroll reached an edge.
		return n_scrollVerticallyBy (dy, recycler, state);
	}

	private native int n_scrollVerticallyBy (int dy, androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state);


	@Override
	public int scrollHorizontallyBy (int dx, androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state)
	{
		// As with vertical scrolling, a return value of less than dx in magnitude tells
		// RecyclerView that scrolling stopped early, for instance at the end of the list.
		return n_scrollHorizontallyBy (dx, recycler, state);
	}

	private native int n_scrollHorizontallyBy (int dx, androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on the first reference, and the object stays reachable through it
		// until monodroidClearReferences runs.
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
