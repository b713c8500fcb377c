/*
 * Shows a map image with up to MAX_BTN marker buttons that stay pinned to map points while the
 * user pans with one finger or pinch-zooms with two. onCreate loads marker points from Content
 * into x/y and x_base/y_base. A one-shot layout listener then places the buttons, once the image
 * matrix built by FIT_CENTER is known. Touch events set m_mode and either mDeltax/mDeltay or
 * mScalex/diag/midx/midy, then call Scale, which edits the image matrix and re-places every marker
 * from x_base/y_base. Tapping a marker opens a dialog asking whether to play its item, then starts
 * the audio or video activity.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.FloatMath;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class map3 extends Activity {
	/**
	 * Capacity of every per-marker array; Content.mapEntries for the current map must not exceed
	 * it, or the loops over markers index past the arrays.
	 */
	int MAX_BTN=25;
	/**
	 * Current on-screen top-left positions of the marker buttons, rewritten after the first layout
	 * and each matrix change; before the first layout they hold map points in density-scaled
	 * pixels.
	 */
	float x[]=new float[MAX_BTN];
	float y[]=new float[MAX_BTN];
	ImageButton btn_n [];
	private static final int INVALID_POINTER_ID = -1;

	ImageView m_ImageView;
	AbsoluteLayout mAbsoluteLayout; 
	/**
	 * Offset that puts a button's bottom centre on its map point: half the marker drawable's width
	 * and its full height.
	 */
	float b_shiftx,b_shifty;
	/**
	 * Pinch midpoint, used as the pivot for postScale in Scale.
	 */
	float midx,midy;
	/**
	 * Finger distance at the previous zoom step; the new distance divided by it gives the
	 * incremental scale factor.
	 */
	float diag;
	float mDeltax,mDeltay;
	/**
	 * Scale and shifts of the image matrix when Scale first runs; -1 marks them unset, and mScale
	 * is the baseline for the 1x to 4x zoom limits.
	 */
	float mScale=-1.0f,mShiftx=-1.0f,mShifty=-1.0f;
	float mScalex, mScaley;

	/**
	 * Marker points in density-scaled bitmap pixels, fixed after FillValuesActual; Scale maps them
	 * through the current matrix each time instead of updating x and y in place.
	 */
	float x_base[]=new float[MAX_BTN];
	float y_base[]=new float[MAX_BTN];

	View.OnClickListener mBackListener = new View.OnClickListener() {
		public void onClick(View v) {
		}
	};
	/**
	 * Each button listener plays the item number stored first in its triple of Content.mapValues,
	 * so button k reads index k*3; button 2 reads index 6.
	 */
	View.OnClickListener mButton0Listener = new View.OnClickListener() {
		public void onClick(View v) {
			PlayItem((int)Content.mapValues[Content.currentMap][0]);
		}
	};
	View.OnClickListener mButton1Listener = new View.OnClickListener() {
		public void onClick(View v) {
			PlayItem((int)Content.mapValues[Content.currentMap][3]);
		}
	};
	View.OnClickListener mButton2Listener = new View.OnClickListener() {
		public void onClick(View v) {
			PlayItem((int)Content.mapValues[Content.currentMap][6]);
		}
	};
	View.OnClickListener mButton3Listener = new View.OnClickListener() {
		public void onClick(View v) {
			PlayItem((int)Content.mapValues[Content.currentMap][9]);
		}
	};
	View.OnClickListener mButton4Listener = new View.OnClickListener() {
		public void onClick(View v) {
			PlayItem((int)Content.mapValues[Content.currentMap][12]);
		}
	};
	View.OnClickListener mButton5Listener = new View.OnClickListener() {
		public void onClick(View v) {
			PlayItem((int)Content.mapValues[Content.currentMap][15]);
		}
	};
	/**
	 * Scratch arrays for the 3x3 matrix in Android's row-major order: indexes 0 and 4 are x and y
	 * scale, 2 and 5 are x and y translation.
	 */
	float [] currentValues=new float[9];
	float [] newValues=new float[9];
	float [] values=new float[9];
	Matrix matrixV = new Matrix();

	float mLastTouchX=0;
	float mLastTouchY=0;

	int m_mode;//0-pan, 1-zoom

	/**
	 * Publishes this instance as Content.map; PlayItem builds its dialog on that reference.
	 */
	public map3() {
		Content.map=this;
	}


	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			mAbsoluteLayout=new AbsoluteLayout(this);

			m_ImageView = new ImageView(this);

			// Both branches load map0, so every map index shows the same image.
			switch( Content.currentMap ) {
			case 0: m_ImageView.setImageResource(R.drawable.map0);
					break;
			
			default: m_ImageView.setImageResource(R.drawable.map0);
			}
			m_ImageView.setAdjustViewBounds(true);
			m_ImageView.setLayoutParams(new AbsoluteLayout.LayoutParams
					( LayoutParams.FILL_PARENT, 
					  LayoutParams.FILL_PARENT,
					  0,
					  0));

			m_ImageView.setPadding(0, 0, 0, 0);

			m_ImageView.setScaleType(ScaleType.FIT_CENTER);
			mAbsoluteLayout.addView(m_ImageView);

			ViewTreeObserver vto = mAbsoluteLayout.getViewTreeObserver(); 
			// The listener runs at the first layout pass after onCreate returns, so btn_n,
			// b_shiftx/b_shifty and the x/y values set later in onCreate are ready by then.
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				//find scale and shift
				public void onGlobalLayout() { 
					// Removed at once so the buttons are added only once despite later layout
					// passes.
					mAbsoluteLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this); 

					float [] values=new float[9];

					m_ImageView.getImageMatrix().getValues(values);
					float xScale1=values[0];
					float yScale1=values[4];
					float xShift1=values[2];
					float yShift1=values[5];

					for( int i=0; i<Content.mapEntries[Content.currentMap]; i++ ) {
						// Maps a bitmap point through the FIT_CENTER matrix: x 100, scale 0.5 and
						// shift 40 give 90, and a 32-pixel-wide marker then sits at 74.
						x[i]=x[i]*(xScale1) +xShift1;
						y[i]=y[i]*(yScale1) +yShift1;

						x[i]=x[i]-b_shiftx;
						y[i]=y[i]-b_shifty;

						btn_n[i].setPadding(0, 0, 0, 0);	
						btn_n[i].setLayoutParams( new AbsoluteLayout.LayoutParams
								( LayoutParams.WRAP_CONTENT, 
								  LayoutParams.WRAP_CONTENT,
								  (int)x[i],
								  (int)y[i]));

						mAbsoluteLayout.addView( btn_n[i] );
					}
				} });
			FillValuesActual();

			btn_n=new ImageButton[MAX_BTN];
			for( int i=0; i<MAX_BTN; i++ ) {
				btn_n[i]=new ImageButton(this);
				btn_n[i].setBackgroundColor(Color.TRANSPARENT);
				btn_n[i].setImageResource( R.drawable.map_button );
			}


			ImageView btnImageView=new ImageView(this);
			btnImageView.setImageResource(R.drawable.map_button);
			btnImageView.setAdjustViewBounds(true);
			btnImageView.setPadding(0, 0, 0, 0);
			b_shiftx=btnImageView.getDrawable().getIntrinsicWidth()/2;
			b_shifty=btnImageView.getDrawable().getIntrinsicHeight();


			btn_n[0].setOnClickListener(mButton0Listener);
			btn_n[1].setOnClickListener(mButton1Listener);
			btn_n[2].setOnClickListener(mButton2Listener);
			btn_n[3].setOnClickListener(mButton3Listener);
			btn_n[4].setOnClickListener(mButton4Listener);
			btn_n[5].setOnClickListener(mButton5Listener);
			m_ImageView.setOnClickListener(mBackListener);

			initTouchListener();

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			setContentView(mAbsoluteLayout);

		}

	/**
	 * Spreads MAX_BTN points evenly along the bitmap's diagonal from (0,0) to (width,height); for
	 * a 480-wide bitmap the x step is 480/24 = 20.
	 */
	void FillValuesDiag() {
		float w_bmp=m_ImageView.getDrawable().getIntrinsicWidth();
		float h_bmp=m_ImageView.getDrawable().getIntrinsicHeight();
		for( int i=0; i<MAX_BTN; i++ ) {
			x[i]=i*(w_bmp/(MAX_BTN-1));
			y[i]=i*(h_bmp/(MAX_BTN-1));
		}
	}

	/**
	 * Reads each marker's x and y from positions i*3+1 and i*3+2 of the map's triples, applies the
	 * map's scale and shift, then converts to pixels with the display density; raw 50, scale 2,
	 * shift 10 and density 1.5 give 165.
	 */
	void FillValuesActual() {
		float scale = getResources().getDisplayMetrics().density;
		for( int i=0; i<Content.mapEntries[Content.currentMap]; i++ ) {
			x_base[i]=x[i]=(Content.mapValues[Content.currentMap][i*3+1]
			       *Content.mapxscale[Content.currentMap]
			       +Content.mapxshift[Content.currentMap])*scale;
			y_base[i]=y[i]=(Content.mapValues[Content.currentMap][i*3+2]
			       *Content.mapyscale[Content.currentMap]
			       +Content.mapyshift[Content.currentMap])*scale;
		}
	}


	@Override
		protected void onPause() {
			super.onPause();
		}

	@Override
		protected void onResume() {
			super.onResume();
		}

	@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {       
			return super.onKeyDown(keyCode, event);     
		}

	void PlayItem(final int itemNumber) {
		// The dialog is not cancelable, so it closes only through one of its two buttons.
		AlertDialog.Builder builder = new AlertDialog.Builder(Content.map);
		builder.setMessage( 
		     Content.titles[Content.itemNumberToItemId(itemNumber)]
			)
			.setCancelable(false)
			.setPositiveButton("Play", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				LaunchPlayer(itemNumber);
				}
				})
			.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	void LaunchPlayer( int itemNumber ) {
		// Item type 1 means video and any other value means audio; the matching Content info is
		// filled before the player activity starts.
		if(Content.returnItemType( itemNumber ) == 1){
			Content.FillVideoInfo(itemNumber);
			LaunchVideoPlayer();
		}
		else {
			Content.FillAudioInfo(itemNumber);
			LaunchAudioPlayer();
		}
	}

	private void LaunchAudioPlayer(){
	  	Intent intent = new Intent(getApplicationContext(), com.zalmetra.android.mediaplayer.Dunluce.audio.class);
	  	startActivity(intent);					
	}

	private void LaunchVideoPlayer(){
	  	Intent intent = new Intent(getApplicationContext(), com.zalmetra.android.mediaplayer.Dunluce.video.class);
	  	startActivity(intent);					
	}

	void Scale(int mode){
		// MATRIX scale type is needed for setImageMatrix to take effect; until this switch the
		// matrix is the one FIT_CENTER built.
		m_ImageView.setScaleType(ScaleType.MATRIX);

		m_ImageView.getImageMatrix().getValues(currentValues);
		// The first call records the FIT_CENTER scale and shifts as the baseline.
		if( mScale==-1.0f )
			mScale=currentValues[0];
		if( mShiftx==-1.0f )
			mShiftx=currentValues[2];
		if( mShifty==-1.0f )
			mShifty=currentValues[5];

		for(int i=0; i<9; i++)
			newValues[i]=currentValues[i];

		if( mode==0 ) {
			//Limits
			float w_bmp=m_ImageView.getDrawable().getIntrinsicWidth();
			float h_bmp=m_ImageView.getDrawable().getIntrinsicHeight();

			// Drops a pan that would move the image's left or top edge past the view centre, or
			// its right or bottom edge short of it, keeping the centre over the bitmap; a 480-wide
			// view, shift 200 and delta 50 give 250 > 240, so nothing moves.
			if( newValues[2]+mDeltax>m_ImageView.getWidth()/2 ) return;
			if( newValues[5]+mDeltay>m_ImageView.getHeight()/2 ) return;
			if( newValues[2]+mDeltax<-w_bmp*(currentValues[0])+m_ImageView.getWidth()/2 ) return;
			if( newValues[5]+mDeltay<-h_bmp*(currentValues[4])+m_ImageView.getHeight()/2 ) return;

			newValues[2]+=mDeltax;
			newValues[5]+=mDeltay;
			matrixV.setValues( newValues );
			m_ImageView.setImageMatrix(matrixV);
		} 
		else {
			// Rejects zooming in past 4 times or out below 1 times the baseline scale; baseline
			// 0.5, current 1.8 and factor 1.2 give 4.32, so nothing changes.
			if( ((mScalex*currentValues[0]/mScale > 4.0f)&&(mScalex>1.0f))
				|| ((mScalex*currentValues[0]/mScale < 1.0f)&&(mScalex<1.0f)) ) return;
			matrixV.setValues( newValues );
			// Scales around the pinch midpoint so the point between the fingers stays put.
			matrixV.postScale( mScalex, mScaley, midx, midy);
			m_ImageView.setImageMatrix( matrixV );
		}

		m_ImageView.invalidate();

		m_ImageView.getImageMatrix().getValues(values);
		
		float xScale1=values[0];
		float yScale1=values[4];
		float xShift1=values[2];
		float yShift1=values[5];
		// Re-places every marker from its base point through the new matrix, with the same formula
		// and offset as the first layout.
		for( int i=0; i<Content.mapEntries[Content.currentMap]; i++ ) {
			x[i]=x_base[i]*(xScale1) +xShift1;
			y[i]=y_base[i]*(yScale1) +yShift1;

			x[i]=x[i]-b_shiftx;
			y[i]=y[i]-b_shifty;

			btn_n[i].setLayoutParams( new AbsoluteLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,  (int)x[i],  (int)y[i] ));
		}
	}

	void   initTouchListener() {
		m_ImageView.setOnTouchListener(new View.OnTouchListener() {

			private int mActivePointerId = INVALID_POINTER_ID;

			public boolean onTouch(View v, MotionEvent ev) {
				// These locals hide the marker arrays x and y inside this handler.
				float x, y;
				int action=ev.getAction();
				int length=ev.getPointerCount();

				// Gestures with more than two fingers are not handled.
				if( length>2 ) return false;
				int pointerIndex;

				switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN: {
							      //First finger
							      if( length!=1 ) return false;
							      x = ev.getX();
							      y = ev.getY();

							      mLastTouchX = x;
							      mLastTouchY = y;
							      mActivePointerId = ev.getPointerId(0);
							      m_mode=0;//pan
							      break;
						      }
				case MotionEvent.ACTION_POINTER_DOWN: {
								      //Second finger
								      if( length!=2 ) return false;
								      float x0 = ev.getX(0);
								      float y0 = ev.getY(0);
								      float x1 = ev.getX(1);
								      float y1 = ev.getY(1);
								      // Initial finger distance, which the first zoom move divides
								      // by.
								      diag=FloatMath.sqrt(
									      ((x1-x0)*(x1-x0))
									      +((y1-y0)*(y1-y0)) );
								      m_mode=1;//zoom
								      break;
							      }
				//Pointer up on first or second finger
				case MotionEvent.ACTION_POINTER_UP: 
							      if( length!=2 ) return false;
							    {
								    // Extract the pointer ID from the MotionEvent
								    final int pointerIndex2 = (action & MotionEvent.ACTION_POINTER_ID_MASK) 
									    >> MotionEvent.ACTION_POINTER_ID_SHIFT;

								    // When the active finger lifts, tracking moves to the
								    // remaining one and the last position is reset to it, so the
								    // next pan delta does not jump by the distance between the
								    // fingers.
								    final int pointerId =ev.getPointerId(pointerIndex2);
								    if( pointerId==mActivePointerId ) {
									    // This was our active pointer going up. Choose a new active pointer
									    // and adjust accordingly.
									    //if not first, must be second
									    final int newPointerIndex;
									    if( pointerIndex2 == 0 ) newPointerIndex=1; else newPointerIndex=0;
									    mLastTouchX = ev.getX(newPointerIndex );
									    mLastTouchY = ev.getY(newPointerIndex);
									    mActivePointerId = ev.getPointerId(newPointerIndex);
								    } else {
									    // The second finger went up: the pan goes on from where
									    // the first finger is now.
									    mLastTouchX = ev.getX(ev.findPointerIndex(mActivePointerId));
									    mLastTouchY = ev.getY(ev.findPointerIndex(mActivePointerId));
								    }
							    }

							    m_mode=0; //pan
							    break;
				case MotionEvent.ACTION_UP: 
							    if( length!=1 ) return false;
							    mActivePointerId = INVALID_POINTER_ID;
							    m_mode=0;//pan
							    break;
				case MotionEvent.ACTION_CANCEL:
							    mActivePointerId = INVALID_POINTER_ID;
							    m_mode=0;//pan
							    break;

				case MotionEvent.ACTION_MOVE: 
							      float x0,y0,x1,y1;
							      if (m_mode==0) {
								      if( length!=1 ) return false;
								      pointerIndex = ev.findPointerIndex(mActivePointerId);

								      x = ev.getX(pointerIndex);
								      y = ev.getY(pointerIndex);

								      // Delta since the last move event, stored for Scale and then
								      // made the new reference, so each call pans only by the
								      // latest step.
								      final float dx = x - mLastTouchX;
								      final float dy = y - mLastTouchY;

								      mDeltax=dx;
								      mDeltay=dy;
								      mLastTouchX = x;
								      mLastTouchY = y;
							      }
							      else {   
								      if( length!=2 ) return false;
								      x0 = ev.getX(0);
								      y0 = ev.getY(0);
								      x1 = ev.getX(1);
								      y1 = ev.getY(1);

								      final float diag_n=FloatMath.sqrt(
									      ((x1-x0)*(x1-x0))
									      +((y1-y0)*(y1-y0)) );

								      //Cutoff limit
								      if( ! ( diag_n>10 )) return true;

								      midx=(x1+x0)/2;
								      midy=(y1+y0)/2;

								      // The factor is relative to the previous step: distances 100
								      // then 120 give 1.2, and 132 next gives 1.1; diag then takes
								      // the new distance.
								      mScalex=mScaley=diag_n/diag;
								      diag=diag_n;
							      }


							      Scale(m_mode);
							      break;
				}
				return true;
			}
		});
	}
}
