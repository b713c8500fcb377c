/*
 * Builds a language choice screen in code: a heading above one or two large buttons, set in three
 * vertical sections of equal weight. The names and the count come either from the shared
 * languagesInfo fields, through the no-argument constructor that Android uses when it starts an
 * activity, or from the other constructors. Tapping a button stores its name in languagesInfo.lan
 * and finishes with RESULT_OK and the action "LAN 1" or "LAN 2". A caller started for a result can
 * then read both the action and the shared field.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Implements the language selection dialog
 */
public class languages extends Activity{

	LinearLayout mLinearLayout;
	LinearLayout mLinearLayoutT;
	LinearLayout mLinearLayoutB;
	LinearLayout mLinearLayoutC;
	
	String lan1Name;	/* Name of language 1 */
	String lan2Name;	/* Name of language 2 */
	int numberOfLanguages = 0;
	
	/**
	 * Copies the shared names and count when the activity is constructed, so languagesInfo must be
	 * filled before launch; changes made to it afterwards are not seen.
	 */
	public languages()
	{
		this.lan1Name = languagesInfo.lan1Name;
		this.lan2Name = languagesInfo.lan2Name;
		this.numberOfLanguages = languagesInfo.numberOfLanguages;
	}
	
	/**
	 * lan2Name stays null here, and a numberOfLanguages of 1 keeps the second button out of the
	 * layout.
	 */
	public languages(String str1)
	{
		this.lan1Name = str1;
		this.numberOfLanguages = 1;
	}
	
	public languages(String str1, String str2)
	{
		this.lan1Name = str1;
		this.lan2Name = str2;
		this.numberOfLanguages = 2;
	}
	
	/** Called when the activity is first created. */
    @Override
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
        // The three sections share this weight of 1.0, so the heading, the buttons and the empty
        // bottom part each get a third of the height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f);
        mLinearLayoutT.setLayoutParams(params);
        mLinearLayout.setLayoutParams(params);
        mLinearLayoutB.setLayoutParams(params);
        mLinearLayoutC.addView(mLinearLayoutT);
        mLinearLayoutC.addView(mLinearLayout);
        mLinearLayoutC.addView(mLinearLayoutB);
        
        TextView tview = new TextView(this);
        tview.setText("Select language");
        LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        paramsText.gravity = Gravity.CENTER_HORIZONTAL;
        
        tview.setLayoutParams(paramsText);
        tview.setTextSize(50);
        mLinearLayoutT.addView(tview);
        
        Button button1 = new Button(this);
        button1.setText(this.lan1Name);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER_HORIZONTAL;
        button1.setLayoutParams(params1);
        button1.setTextSize(50);
        mLinearLayout.addView(button1);
        
        Button button2 = new Button(this);
        button2.setText(this.lan2Name);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER_HORIZONTAL;
        button2.setLayoutParams(params2);
        button2.setTextSize(50);
        // Only a count above 1 adds the second button; its listener is still set below, but a
        // button that is not in the layout cannot be tapped.
        if (numberOfLanguages > 1)
	        mLinearLayout.addView(button2);
        
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);        
        setContentView(mLinearLayoutC);
        
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The chosen name goes into the shared field before finish, so the calling
                // activity can read it when the result arrives.
                languagesInfo.lan = lan1Name; 
				setResult(RESULT_OK, new Intent().setAction("LAN 1"));
				finish();                 
            }
        });
        
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	languagesInfo.lan = lan2Name; 
            	setResult(RESULT_OK, new Intent().setAction("LAN 2"));
                finish();                 
            }
        });        
    }
    
    /**
     * Standard onPause() method.
     */
    @Override
    protected void onPause() {
        // Do not forget to call the parent activity
        super.onPause();
    }

    /**
     * Standard onResume() method.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
    
	/**
	 * Finishes with RESULT_CANCELED and the action "NONE", telling the caller that no language was
	 * picked.
	 */
	View.OnClickListener mBackListener = new View.OnClickListener() {
	public void onClick(View v) {
		setResult(RESULT_CANCELED, new Intent().setAction("NONE"));
        finish();        
	}
	};
}
