/*
 * Builds a portrait screen with a "Select tour" heading and one or two large tour buttons, laid
 * out in code as three equally weighted vertical sections. Tour names and count come from the
 * constructor. Pressing a button records "tour1" or "tour2" in toursInfo.tour. The activity then
 * finishes with RESULT_OK and an action string naming the tour, for the activity that started it.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class tours extends Activity {
	
    LinearLayout mLinearLayout;
    LinearLayout mLinearLayoutC;
    LinearLayout mLinearLayoutT;
    LinearLayout mLinearLayoutB;
    
    String tour1Name;
    String tour2Name;
    int numberOfTours=0;

    View.OnClickListener mBackListener = new View.OnClickListener() {
        public void onClick(View v) {
        	// Cancels with action NONE, distinct from the TOUR actions returned by the buttons.
        	setResult(RESULT_CANCELED, (new Intent()).setAction("NONE"));
        	finish();
        }
    };
    
    /**
     * Android creates activities through this no-argument constructor, so these copies of
     * toursInfo are what onCreate uses, and toursInfo must be filled before the activity starts.
     */
    public tours(){
    	tour1Name=toursInfo.tour1Name;
    	tour2Name=toursInfo.tour2Name;
    	numberOfTours=toursInfo.numberOfTours;
    }
    
    /**
     * Leaves tour2Name null; the second button is still created, but with no text, and is never
     * added since numberOfTours is 1.
     */
    public tours(String name1){
    	tour1Name=name1;
    	numberOfTours=1;
    }
    
    public tours(String name1, String name2){
    	tour1Name=name1;
    	tour2Name=name2;
    	numberOfTours=2;
    }
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLinearLayoutC = new LinearLayout(this);
        mLinearLayoutC.setOrientation(LinearLayout.VERTICAL);
        
        mLinearLayoutT = new LinearLayout(this);
        mLinearLayoutT.setOrientation(LinearLayout.VERTICAL);
        
        mLinearLayoutB = new LinearLayout(this);
        mLinearLayoutB.setOrientation(LinearLayout.VERTICAL);

        mLinearLayout = new LinearLayout(this);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// One shared params object with weight 1 gives the heading, button and empty bottom
		// sections equal shares of the height.
		LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1); 
		mLinearLayoutT.setLayoutParams(layoutParams);
		mLinearLayout.setLayoutParams(layoutParams);
		mLinearLayoutB.setLayoutParams(layoutParams);
		
		mLinearLayoutC.addView(mLinearLayoutT);
		mLinearLayoutC.addView(mLinearLayout);
		mLinearLayoutC.addView(mLinearLayoutB);

		TextView tview = new TextView(this);
		tview.setText("Select tour");
		LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT); 
		layoutParamsText.gravity = Gravity.CENTER_HORIZONTAL;
		tview.setLayoutParams(layoutParamsText);
		tview.setTextSize(50);
		mLinearLayoutT.addView(tview);
			

		Button button1 = new Button(this);
		button1.setText(tour1Name);
		LinearLayout.LayoutParams layoutParams1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT); 
		layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
		button1.setLayoutParams(layoutParams1);
		button1.setTextSize(50);

			
		// Built and given a listener in every case, but added to the layout only when
		// numberOfTours exceeds 1.
		Button button2 = new Button(this);
		button2.setText(tour2Name);
		LinearLayout.LayoutParams layoutParams2 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT); 
		layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
		button2.setLayoutParams(layoutParams2);
		button2.setTextSize(50);
		
		
		mLinearLayout.addView(button1);
		if(numberOfTours>1)
			mLinearLayout.addView(button2);
		
		this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(mLinearLayoutC);
        button1.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v) {
            	toursInfo.tour="tour1";
            	setResult(RESULT_OK, (new Intent()).setAction("TOUR 1"));
            	finish();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	toursInfo.tour="tour2";
            	setResult(RESULT_OK, (new Intent()).setAction("TOUR 2"));
            	finish();
            }
        });
            
    }
    


	@Override
	protected void onPause() {
	    super.onPause();

	    
	}
	
    @Override
    protected void onResume() {
        super.onResume();
    	
    }
    
}
