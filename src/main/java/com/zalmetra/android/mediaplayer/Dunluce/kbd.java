package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * This activity allows user to select any valid content by just typing a number.
 */
public class kbd extends Activity{
	
	private static final int BACK_ID = 1;
	private static final int CLEAR_ID = 2;
	
	private TextView m_kbdInfoText;
	/**
	 * Always between 0 and 9999, because CalculateValue keeps only the last four digits.
	 */
	private int m_number;
	private int m_nDigits;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);        
        setContentView(R.layout.kbd);
        
        m_kbdInfoText = (TextView) findViewById(R.id.text_kbd);
        m_kbdInfoText.setText("0");
        
        ((Button) findViewById(R.id.one)).setOnClickListener(m_1_Listener);
        ((Button) findViewById(R.id.two)).setOnClickListener(m_2_Listener);
        ((Button) findViewById(R.id.three)).setOnClickListener(m_3_Listener);
        ((Button) findViewById(R.id.four)).setOnClickListener(m_4_Listener);
        ((Button) findViewById(R.id.five)).setOnClickListener(m_5_Listener);
        ((Button) findViewById(R.id.six)).setOnClickListener(m_6_Listener);
        ((Button) findViewById(R.id.seven)).setOnClickListener(m_7_Listener);
        ((Button) findViewById(R.id.eight)).setOnClickListener(m_8_Listener);
        ((Button) findViewById(R.id.nine)).setOnClickListener(m_9_Listener);
        ((Button) findViewById(R.id.zero)).setOnClickListener(m_0_Listener);
        ((Button) findViewById(R.id.OK)).setOnClickListener(m_OK_Listener);
        ((Button) findViewById(R.id.CLR)).setOnClickListener(m_CLR_Listener);
        
        m_number = 0;
        m_nDigits = 1;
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
     * Resets the entered number and the display.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a player always starts again from 0.
        m_number = 0;
        UpdateDisplay();
    }
    
    //LISTENERS
	View.OnClickListener m_1_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(1);			
		}
	};
	View.OnClickListener m_2_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(2);			
		}
	};
	
	View.OnClickListener m_3_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(3);			
		}
	};
	
	View.OnClickListener m_4_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(4);			
		}
	};
	
	View.OnClickListener m_5_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(5);			
		}
	};
	
	View.OnClickListener m_6_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(6);			
		}
	};
	
	View.OnClickListener m_7_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(7);			
		}
	};
	
	View.OnClickListener m_8_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(8);			
		}
	};
	
	View.OnClickListener m_9_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(9);			
		}
	};
	
	View.OnClickListener m_0_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			CalculateValue(0);			
		}
	};
	
	View.OnClickListener m_OK_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			// OK accepts whatever is shown, including 0, and passes it on as the item number
			// unchecked.
			kbdInfo.itemNumber = m_number;
			
	    	/* Determine what activity to launch depending on item type (1 = video) */
	    	if (Content.returnItemType(kbdInfo.itemNumber) == 1) {
		    	Content.FillVideoInfo(kbdInfo.itemNumber); 	/* Fills some global variables and creates some basic objects 	*/
		    	LaunchVideoPlayer();
	    	}
	    	else {
			    Content.FillAudioInfo(kbdInfo.itemNumber); 	/* Fills some global variables and creates some basic objects 	*/
			    LaunchAudioPlayer();
			}
		}
	};
	
	View.OnClickListener m_CLR_Listener = new View.OnClickListener() {
		public void onClick(View v) {
			m_number = 0;
			UpdateDisplay();
		}
	};
	
	/**
	 * Appends a digit to the entered number, keeping only the last four digits
	 * @param digit The latest key pressed
	 */
	private void CalculateValue(int digit) {
		// m_number is at most 9999 before this line, so the largest result is 99999 and the int
		// cannot overflow. For example, 1234 followed by 5 gives 12345, which becomes 2345.
		m_number =  10 * m_number + digit;
		if (m_number > 9999)
			m_number = m_number % 10000;
		UpdateDisplay();
	}
	
	/**
	 * Updates the display with the selected code
	 */
	private void UpdateDisplay() {
		m_kbdInfoText.setText(String.format("%d", m_number));
	}
	
	/**
	 * Launches media player for audio content
	 */
	private void LaunchAudioPlayer() {
		Intent intent = new Intent(getApplicationContext(), audio.class);
		startActivity(intent);
	}
	
	/**
	 * Launches media player for video content
	 */
	private void LaunchVideoPlayer() {
		Intent intent = new Intent(getApplicationContext(), video.class);
		startActivity(intent);
	}	
	
    /**
     * Callback method to be invoked when a key event was not handled by any of the views inside of the activity.
     * It is used to display the default tab when the return key is pressed
     */	   
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isProcessed = false;
		// Back shows the default tab and reports the key as handled, so this activity is not
		// finished.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			/* Back key shows the default tab */
			tab.defaultTab();
			isProcessed = true; 
		}
		else {
			/* standard event processing */
			isProcessed = super.onKeyDown(keyCode, event);
		}
		return isProcessed;   	
    }
}
