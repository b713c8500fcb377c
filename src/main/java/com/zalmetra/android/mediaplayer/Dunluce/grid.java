/*
 * Shows the item's pictures in a grid built from the shared gridInfo. A tap records the tapped
 * position in gridImageInfo.currentResource and then starts gridimage, which reads that field. The
 * adapter serves resourceId for positions below numberOfResources, so the array must hold at least
 * that many ids.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The item's pictures, gridInfo.resourceId[0..numberOfResources-1]; a picture opens gridimage.
 */
public class grid extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid);

		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new BaseAdapter() {
			public int getCount() {
				return gridInfo.numberOfResources;
			}

			public Object getItem(int position) {
				return gridInfo.resourceId[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// The grid passes back a recycled view when it has one, so the sizing and scaling
				// setup runs once per view and only the picture is swapped.
				ImageView imageView = (ImageView) convertView;
				if (imageView == null) {
					imageView = new ImageView(grid.this);
					imageView.setAdjustViewBounds(true);
					imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				}
				imageView.setImageResource(gridInfo.resourceId[position]);
				return imageView;
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Stored before the start so that gridimage finds the tapped position when it is
				// created.
				gridImageInfo.currentResource = position;
				Intent intent = new Intent(getApplicationContext(), gridimage.class);
				startActivity(intent);
			}
		});
	}
}
