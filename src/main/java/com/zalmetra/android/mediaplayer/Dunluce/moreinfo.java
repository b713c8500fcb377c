/*
 * Shows the title of the current audio item with buttons that open the description, image grid and
 * additional-audio screens. The title comes from audioInfo.itemNumber and is blank when
 * Content.legalItemNumber does not return 1. The additional-audio button is hidden when
 * audioInfo.add_audio is 0. When pressed, it sets audioInfo.add_audio_mode to 1 before starting
 * the audio activity, and onDestroy sets it back to 0.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class moreinfo extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreinfo);
		
    	//Title
        TextView title=(TextView)findViewById(R.id.moreinfotitle);
		// Only a result of exactly 1 counts as legal; any other value leaves the title empty and
		// skips the lookup in Content.titles.
		if( Content.legalItemNumber(audioInfo.itemNumber) == 1 ) {
	        title.setText(Content.titles[Content.itemNumberToItemId(audioInfo.itemNumber)]);
		}
		else
	        title.setText("");

        //Buttons
        Button descButton = (Button) findViewById(R.id.desc);
        descButton.setOnClickListener(desc);
        Button imagesButton = (Button) findViewById(R.id.images);
        imagesButton.setOnClickListener(images);
        Button add_audioButton = (Button) findViewById(R.id.moreAudio);
        add_audioButton.setOnClickListener(add_audio);
        
        // GONE also removes the button's space from the layout.
        if(audioInfo.add_audio==0) {
        	add_audioButton.setVisibility(View.GONE);
        }
    }

    View.OnClickListener desc = new View.OnClickListener() {
        public void onClick(View v) {
        	Intent intent = new Intent(getApplicationContext(), com.zalmetra.android.mediaplayer.Dunluce.desc.class);
        	startActivity(intent);
        }
      };
      
      View.OnClickListener images = new View.OnClickListener() {
          public void onClick(View v) {
          	Intent intent = new Intent(getApplicationContext(), com.zalmetra.android.mediaplayer.Dunluce.grid.class);
          	startActivity(intent);
          }
        };
        
        View.OnClickListener add_audio = new View.OnClickListener() {
            public void onClick(View v) {
            	audioInfo.add_audio_mode=1;
            	Intent intent = new Intent(getApplicationContext(), 
            			com.zalmetra.android.mediaplayer.Dunluce.audio.class);
            	startActivity(intent);
            }
          };
          
   @Override
   protected void onPause() {
       super.onPause();
   }

   @Override
   protected void onResume() {
      super.onResume();
   }

   @Override
   protected void onDestroy() {
       // Reset on destroy so the flag does not outlive this screen.
       audioInfo.add_audio_mode = 0;
       super.onDestroy();
   }

}
