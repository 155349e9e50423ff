// Stand-in for MvvmCross's generated peer of MvxFilteringAdapter
// (MvvmCross.Platforms.Android.Binding.Views), which no registry serves. The bound item source
// lives on the managed side: from Java the adapter is empty and its filter finds nothing.
package crc6485901dbe4555b529;

public class MvxFilteringAdapter
	extends android.widget.BaseAdapter
	implements
		android.widget.Filterable
{
	public MvxFilteringAdapter ()
	{
		super ();
	}

	@Override
	public int getCount ()
	{
		return 0;
	}

	@Override
	public java.lang.Object getItem (int position)
	{
		return null;
	}

	@Override
	public long getItemId (int position)
	{
		return position;
	}

	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		return convertView;
	}

	@Override
	public android.widget.Filter getFilter ()
	{
		return new android.widget.Filter () {
			@Override
			protected FilterResults performFiltering (java.lang.CharSequence constraint)
			{
				return new FilterResults ();
			}

			@Override
			protected void publishResults (java.lang.CharSequence constraint, FilterResults results)
			{
				notifyDataSetChanged ();
			}
		};
	}
}
