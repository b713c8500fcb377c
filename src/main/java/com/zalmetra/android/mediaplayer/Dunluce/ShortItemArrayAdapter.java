/*
 * Shows a fixed-length list of items, each row built from a name, a two-digit item number, a
 * picture and a bookmark marker. The constructor copies the first ShortItemListInfo.numberOfItems
 * entries of ShortItemListInfo.map, which turns a list position into an item id. getView reads
 * that copy to find the name, the picture and the Content.bookmarks flag for the row.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class ShortItemArrayAdapter extends ArrayAdapter<String> {
  /**
   * Used to get the layout inflater for new rows.
   */
  private final Activity context;
  private final String[] names;
  /**
   * This is a snapshot of the static map taken in the constructor, so later changes to
   * ShortItemListInfo.map do not reach this adapter. numberOfItems must not be more than the
   * static map's length.
   */
  int[] map=new int[ShortItemListInfo.numberOfItems];

  public ShortItemArrayAdapter(Activity context, String[] names) {
    // The placeholder array of numberOfItems empty strings only sets the row count; the row text
    // comes from names through map.
    super(context, R.layout.shortitemlist, R.id.listtextview,  
    		new String[ShortItemListInfo.numberOfItems]);

    this.context = context;
    this.names = names;
    for (int i=0; i<ShortItemListInfo.numberOfItems; i++ ){
    	map[i]=ShortItemListInfo.map[i];
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
	View rowView=convertView;
	ViewHolder holder;
    // A row is inflated and its child views are looked up only once, then kept in the tag. A
    // recycled row gets its ViewHolder back from the tag.
    if (rowView==null) {
     LayoutInflater inflater=context.getLayoutInflater();
     rowView= inflater.inflate(R.layout.shortitemlist,null,true);
     holder=new ViewHolder();
     holder.textView=(TextView) rowView.findViewById(R.id.listtextview);
     holder.idtextView=(TextView) rowView.findViewById(R.id.idtextview);
     holder.imageView=(ImageView) rowView.findViewById(R.id.listimageview);
     holder.arrowimageView=(ImageView) rowView.findViewById(R.id.arrow);
     holder.itembookmarkView=(ImageView) rowView.findViewById(R.id.itembookmark);
     rowView.setTag(holder);
    }
    else {
    	holder=(ViewHolder) rowView.getTag();
	}
    holder.textView.setPadding(6, 6, 30, 6);
    // If position 3 holds id 12, the row shows names[12], and an item number of 7 is shown as
    // "07".
    holder.textView.setText(names[map[position]]);
    holder.idtextView.setText(String.format("%02d",Content.itemIdToItemNumber(map[position])));
    holder.imageView.setImageResource(ReturnResourcePicId(map[position]));
    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

    holder.arrowimageView.setImageResource(R.drawable.arrow_right_n);
    holder.itembookmarkView.setImageResource(R.drawable.bmk_item);
    // Both branches are needed, because a recycled row may still have the visibility left by its
    // last item.
    if (Content.bookmarks[map[position]]==0){
    	holder.itembookmarkView.setVisibility(View.GONE);
    } else {
    	holder.itembookmarkView.setVisibility(View.VISIBLE);
    }
    return rowView;
  }
  
  static class ViewHolder{
	  public TextView  textView;
	  public ImageView imageView;
	  public TextView  idtextView;
	  public ImageView arrowimageView;
	  public ImageView itembookmarkView;
  }
  
  private int ReturnResourcePicId(int id) {
	  // Builds the picture name from the item number, so item number 5 looks up "ilist5".
	  return(Content.ReturnResourcePicId("ilist"+Content.itemIdToItemNumber(id)));
  }

}
