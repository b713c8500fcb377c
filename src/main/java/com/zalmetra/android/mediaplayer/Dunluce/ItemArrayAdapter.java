package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows for the full item list: title, two-digit number, thumbnail, arrow and bookmark marker.
 */
class ItemArrayAdapter extends ArrayAdapter<String> {
  private final Activity context;
  private final String[] names;

  public ItemArrayAdapter(Activity context,
      String[] names) {
    super(context, R.layout.itemlist, R.id.listtextview, names);
    this.context = context;
    this.names = names;
  }

  // static to avoid holding a reference to the outer class and to avoid access to
  // any members of the containing class
  static class ViewHolder {
    public TextView textView;
    public TextView idtextView;
    public ImageView imageView;
    public ImageView arrowimageView;
    public ImageView itembookmarkView;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // ViewHolder will buffer the access to the individual fields of the row
    // layout

    ViewHolder holder;
    // Recycle existing view if passed as parameter
    // This will save memory and time on Android
    // This only works if the base layout for all classes are the same
    View rowView = convertView;
    if (rowView == null) {
      LayoutInflater inflater = context.getLayoutInflater();
      rowView = inflater.inflate(R.layout.itemlist, null, true);
      holder = new ViewHolder();
      holder.textView = (TextView) rowView.findViewById(R.id.listtextview);
      holder.idtextView = (TextView) rowView.findViewById(R.id.idtextview);
      holder.imageView = (ImageView) rowView.findViewById(R.id.listimageview);
      holder.arrowimageView = (ImageView) rowView.findViewById(R.id.arrow);
      holder.itembookmarkView = (ImageView) rowView.findViewById(R.id.itembookmark);
      rowView.setTag(holder);      
    } else {
      holder = (ViewHolder) rowView.getTag();
    }
        
    // Set on every call because recycled rows keep their earlier state.
    holder.textView.setPadding(6, 6, 30, 6);

    // Title and bookmark are looked up by item id, and the number and thumbnail by item number;
    // both mappings currently return their input.
    holder.textView.setText(names[Content.itemPosToItemId(position)]);
    
    // Item 3 shows as "03"; numbers above 99 keep all their digits.
    holder.idtextView.setText(String.format("%02d", Content.itemPosToItemNumber(position)));
        
    holder.imageView.setImageResource(ReturnResourcePicId(position));
    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    
    holder.arrowimageView.setImageResource(R.drawable.arrow_right_n);
    holder.itembookmarkView.setImageResource(R.drawable.bmk_item);
    
    // turn marker on or off
    if (Content.bookmarks[Content.itemPosToItemId(position)] == 0) 
    {
    	// Any nonzero bookmark shows the marker; GONE rather than INVISIBLE means an unbookmarked
    	// row leaves no gap for it.
    	holder.itembookmarkView.setVisibility(View.GONE);
    } 
    else 
    {
		// turn bookmark on
    	holder.itembookmarkView.setVisibility(View.VISIBLE);
	}   
    
    return rowView;
  }  
    
  private int ReturnResourcePicId(int i) {

    // Item 3 loads drawable "ilist3"; a missing drawable gives 0 and an empty thumbnail.
    return Content.ReturnResourcePicId("ilist"+Content.itemPosToItemNumber(i));
  }
}
