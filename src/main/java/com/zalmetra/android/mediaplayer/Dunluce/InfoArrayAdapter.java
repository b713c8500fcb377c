package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows for the information list; row 0 is a header and the others carry an icon.
 */
class InfoArrayAdapter extends ArrayAdapter<String> {
  private final Activity context;
  private final String[] names;

  public InfoArrayAdapter(Activity context,
      String[] names) {
    super(context, R.layout.more, R.id.infotextview, names);
    this.context = context;
    this.names = names;
  }

  // static to avoid holding a reference to the outer class and to avoid access to
  // any members of the containing class
  static class InfoViewHolder {
    public TextView textView;
    public ImageView imageView;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // ViewHolder will buffer the access to the individual fields of the row
    // layout

	InfoViewHolder holder;
    // Recycle existing view if passed as parameter
    // This will save memory and time on Android
    // This only works if the base layout for all classes are the same
    View rowView = convertView;
    // The holder is created once per inflated row and kept in the tag for reuse.
    if (rowView == null) {
      LayoutInflater inflater = context.getLayoutInflater();
      rowView = inflater.inflate(R.layout.more, null, true);
      holder = new InfoViewHolder();
      holder.imageView = (ImageView) rowView.findViewById(R.id.infoimageview);
      holder.textView = (TextView) rowView.findViewById(R.id.infotextview);
      rowView.setTag(holder);      
    } else {
      holder = (InfoViewHolder) rowView.getTag();
    }
    
    // The image is set before the row-0 check so the header can clear it afterwards.
    holder.imageView.setImageResource(ReturnResourcePicId(position));
    holder.textView.setText(names[position]);
    
    // Row 0 is drawn as a header: black background and no icon.
    if (position == 0) {
    	holder.textView.setBackgroundColor(Color.BLACK);
    	holder.textView.setGravity(Gravity.CENTER);
    	holder.imageView.setImageResource(0);
    } else {
    	// A recycled header row gets the layout's plain look back.
    	holder.textView.setBackgroundColor(Color.TRANSPARENT);
    	holder.textView.setGravity(Gravity.NO_GRAVITY); // top left, as the layout has it
    }
    

    return rowView;
  }  
    
  /**
   * Icons exist for positions 0 to 4; any other position gets 0, which shows no image.
   */
  private int ReturnResourcePicId(int i) {
    int res = 0;    
    
    if (i == 0) { res = R.drawable.transport; }
    else if ((i == 1) ) { res = R.drawable.cuming_museum; }    
    else if ((i == 2) ) { res = R.drawable.hours; }
    else if ((i == 3) ) { res = R.drawable.copyrights; }
    else if ((i == 4) ) { res = R.drawable.qmark; }       

    return res;
  }
}
