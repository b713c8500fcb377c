package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows for the category list; a row shows the entry at its position in the list as filtered.
 */
class CategoriesItemArrayAdapter extends ArrayAdapter<String> {
  private final Activity context;
  private final String[] names;

  public CategoriesItemArrayAdapter(Activity context,
      String[] names) {
    super(context, R.layout.categories, R.id.listtextview, names);
    this.context = context;
    this.names = names;
  }

  // static to avoid holding a reference to the outer class and to avoid access to
  // any members of the containing class
  static class ViewHolder {
    public TextView textView;
    public ImageView imageView;
    public ImageView arrowimageView;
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
    // A new row is inflated only when nothing is recycled; its holder is stored as the tag so
    // later calls skip the lookups.
    if (rowView == null) {
      LayoutInflater inflater = context.getLayoutInflater();
      rowView = inflater.inflate(R.layout.categories, null, true);
      holder = new ViewHolder();
      holder.textView = (TextView) rowView.findViewById(R.id.listtextview);
      holder.imageView = (ImageView) rowView.findViewById(R.id.listimageview);
      holder.arrowimageView = (ImageView) rowView.findViewById(R.id.arrow);      
      rowView.setTag(holder);      
    } else {
      holder = (ViewHolder) rowView.getTag();
    }

    // Every field is set on each call because a recycled row still shows the previous row's state.
    holder.textView.setPadding(6, 6, 30, 6);
    holder.textView.setText(getItem(position));	// the filtered list's entry
        
    holder.imageView.setImageResource(ReturnResourcePicId(position));
    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);   
    
    holder.arrowimageView.setImageResource(R.drawable.arrow_right_n);            
    
    return rowView;
  }  
    
  /**
   * Every row gets the same play icon; the position is not consulted.
   */
  private int ReturnResourcePicId(int i) {
    return R.drawable.play;
  }
}
