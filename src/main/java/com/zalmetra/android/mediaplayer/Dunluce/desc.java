/*
 * Fills the description screen from shared state. The title comes from Content by
 * audioInfo.itemNumber, and the body is the asset named by textInfo.path, read whole as UTF-8
 * text.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The item's description: its title and the text of the asset named by textInfo.path.
 */
public class desc extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc);

		TextView title = (TextView) findViewById(R.id.text_title);
		// The title is shown only when legalItemNumber returns 1; for any other number it is left
		// blank rather than indexing titles.
		if (Content.legalItemNumber(audioInfo.itemNumber) == 1)
			title.setText(Content.titles[Content.itemNumberToItemId(audioInfo.itemNumber)]);
		else
			title.setText("");

		TextView text = (TextView) findViewById(R.id.text_view);
		try {
			InputStream in = getAssets().open(textInfo.path);
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			in.close();
			text.setText(new String(buffer, "UTF-8"));
		} catch (IOException e) {
			text.setText("");
		}
	}
}
