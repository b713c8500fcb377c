/*
 * Handles a search intent by trimming the query and splitting it into at most ten space-separated
 * words. It then records the index of each entry in Content.titles that contains any of those
 * words as a whole word, ignoring case. Results go into the static ShortItemListInfo fields. The
 * view inside ActivityManager.group is then swapped with a fade, to the item list after a dialog
 * when nothing matched, or to ShortItemList otherwise. The splitter shares the static word and
 * index fields as a cursor, so FindFirstWordInStr must run before FindNextWordInStr.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class searchActivity extends Activity {

	/**
	 * Word buffer for one search; wordsindex is the count filled, and word and index are the
	 * splitter's current word and last space position.
	 */
	static String[] words = new String[10];
	static int wordsindex;
	static String word;
	static int index;


	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image);

		Intent intent = getIntent();
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String query = intent.getStringExtra(SearchManager.QUERY);
			// Trimming and collapsing spaces first means the splitter never yields an empty word
			// between two spaces.
			query=RemoveExtraCharacters(query);
			Search(query);
			if (ShortItemListInfo.numberOfItems==0){
				AlertDialog alertDialog;
				alertDialog = new AlertDialog.Builder(ActivityManager.group).create();
				alertDialog.setTitle("Search");
				alertDialog.setMessage("No results found");
				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				alertDialog.setIcon(R.drawable.appicon);
				alertDialog.show();
				Intent itemListIntent = new Intent( getApplicationContext(), itemlist.class );
				itemListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The target runs inside the group's local activity manager; its decor view fades
				// in and replaces ActivityManager.cView as the group's content.
				View dView = ActivityManager.group.getLocalActivityManager().startActivity("itemlist", itemListIntent).getDecorView();
				Animation aniOut = AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.fadeout);
				ActivityManager.cView.startAnimation(aniOut);  
				ActivityManager.cView=dView;  
				ActivityManager.group.setContentView(ActivityManager.cView);  
				Animation aniIn = AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.fadein);
				dView.startAnimation(aniIn);  

				finish();
			}
			else{
				ShortItemListInfo.returnTo=0;
				ShortItemListInfo.title="Search: " + query;

				Intent shortItemListIntent = new Intent( getApplicationContext(), ShortItemList.class );
				shortItemListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				View dView = ActivityManager.group.getLocalActivityManager().startActivity("ShortItemList", shortItemListIntent).getDecorView();
				Animation aniOut = AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.fadeout);
				ActivityManager.cView.startAnimation(aniOut);  
				ActivityManager.cView=dView;  
				ActivityManager.group.setContentView(ActivityManager.cView);  
				Animation aniIn = AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.fadein);
				dView.startAnimation(aniIn);  
				finish();
			}

		}

	}



	void Search(String strd){
		Boolean result;

		//split the string
		wordsindex=0;
		// Example: "great hall tour" gives great (index 5), then hall (index 10), then tour with
		// false, so wordsindex ends at 3.
		result=FindFirstWordInStr(strd);
		words[wordsindex]=word;
		wordsindex++;

		// The length check stops at ten words; any further words in the query are ignored.
		while (result && wordsindex<words.length){
			result=FindNextWordInStr(strd);
			words[wordsindex]=word;
			wordsindex++;
		}

		//search
		int matchCount;
		ShortItemListInfo.numberOfItems=0;
		matchCount=0;
		for (int i=0;i<Content.titles.length;i++){
			for (int j=0;j<wordsindex;j++){
				// break counts a title once even if several words match, so map lists title
				// indices in ascending order without repeats.
				if (SearchWordInStr(Content.titles[i],words[j])){
					ShortItemListInfo.map[matchCount]=i;
					matchCount++;
					ShortItemListInfo.numberOfItems++;
					break;
				}
			}
		}

	}


	/**
	 * Example: "  great   hall " becomes "great   hall" after both trims and "great hall" after
	 * the collapse loop.
	 */
	private String RemoveExtraCharacters(String inString){
		String outString;
		int i = 0;	

		//remove space from the start;
		while (i<inString.length()) {
			if (inString.charAt(i)==' ')
				i++;
			else
				break;
		}
		outString=inString.substring(i);

		//remove space from the end;
		i=outString.length()-1;	
		while (i>=0) {
			if (outString.charAt(i)==' ')
				i--;
			else
				break;
		}
		outString=outString.substring(0,i+1);

		//remove more then one space
		i=0;

		while (i<outString.length()-1){
			if ((outString.charAt(i)==' ') && (outString.charAt(i+1)==' ')){
				outString=outString.substring(0, i) + outString.substring(i+1);
				// Restarts the scan from the start after each removal, since the string has
				// shifted under i.
				i=0;
			}
			else
				i++;
		}

		return outString;
	}

	/**
	 * True when inWord occurs with a space or a string edge on each side. For example, "hall"
	 * matches "Great Hall" at 6, with a space at 5. In "hallway" the match at 0 is followed by
	 * 'w', and the retry from offset 1 finds nothing.
	 */
	private Boolean SearchWordInStr(String inString, String inWord ){
		int temp;
		int offset;

		offset=0; 	
		while (offset<inString.length()){
			temp=inString.toLowerCase().indexOf(inWord.toLowerCase(), offset);
			if (temp==-1)
				return false;
			offset=temp+1;
			//word is at begining
			if (temp==0){
				//word is also at the end
				if (inWord.length()+temp==inString.length())
					return true;
				//word is firts
				if(inString.charAt(inWord.length()+temp)==' ')
					return true;
			}
			//word is at the end
			else if (inWord.length()+temp==inString.length()){
				if(inString.charAt(temp-1)==' ')
					return true;
			}
			//word in the middle
			else {
				if((inString.charAt(inWord.length()+temp)==' ') && (inString.charAt(temp-1)==' '))
					return true;	
			}
		}

		return false;

	}


	private Boolean FindFirstWordInStr(String str){
		Boolean ret;
		index= str.indexOf(' ');
		if (index==-1){
			word=str;
			ret=false;
		}
		else{
			word=str.substring(0, index);
			ret=true;
		}

		return ret;
	}

	/**
	 * Reads the word after the space at index; index advances only when another space follows, and
	 * a false return marks the last word.
	 */
	private Boolean FindNextWordInStr(String str){
		Boolean ret;
		int nextIndex;
		nextIndex=str.indexOf(' ',index+1);

		if (nextIndex==-1){
			word=str.substring(index+1);
			ret=false;
		}
		else{
			word=str.substring(index+1,nextIndex);
			ret=true;
			index=nextIndex;
		}
		return ret;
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
