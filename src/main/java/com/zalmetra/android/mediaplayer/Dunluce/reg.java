/*
 * Shows a registration form, fills it from the "register" preferences once a send has succeeded,
 * and on submit sends the fields to a registration server as a GET request. regInfoSubmit copies
 * the fields into name, email and country. If the terms box is checked, it then runs Send on a new
 * thread. Send asks MakeInfoForServer for the URL. When a response arrives, Send stores the fields
 * and the alreadyRegistered flag and posts ShowOK to the UI thread; otherwise it posts ShowAlert.
 * The stored flag then switches later sends from the register endpoint to the update endpoint.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class reg extends Activity{
	EditText nameField;
	EditText emailField;
	EditText countryField;
	CheckBox termsCheckboxField;

	/**
	 * Set by regInfoInit or regInfoSubmit on the UI thread and read later by Send and
	 * MakeInfoForServer on the worker thread.
	 */
	String name;
	String email;
	String country;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reg);

		//image
		ImageView logoImageView = (ImageView)findViewById(R.id.reglogo);
		logoImageView.setImageResource(R.drawable.r_logo);
		logoImageView.setAdjustViewBounds(true);


		//find text fields
		nameField = (EditText)findViewById(R.id.username_edit);
		emailField = (EditText)findViewById(R.id.email_edit);
		countryField = (EditText)findViewById(R.id.country_edit);
		termsCheckboxField = (CheckBox) findViewById(R.id.bold_cb);
		
		//find buttons
		Button notNowButton = (Button) findViewById(R.id.Notnow);
		notNowButton.setOnClickListener(notNow);

		Button whyRegisterButton = (Button) findViewById(R.id.Whyregister);
		whyRegisterButton.setOnClickListener(whyRegister);
		
		Button subButton = (Button) findViewById(R.id.Submit);
		subButton .setOnClickListener(submit);
		
		Button termButton = (Button) findViewById(R.id.info);
		termButton .setOnClickListener(term);
		
		//init preserve data
		regInfoInit();
		


	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	View.OnClickListener notNow  = new View.OnClickListener() {
		public void onClick(View v) {
			finish();
		}
	};

	View.OnClickListener whyRegister  = new View.OnClickListener() {
		public void onClick(View v) {
			// webInfo is read by the web activity; local 1 means path names a bundled page, not an
			// external address.
			webInfo.local = 1;
			webInfo.path = "whyregister.html";
			Intent intent = new Intent(getApplicationContext(), web.class);
			startActivity(intent);  
		}
	};
	
	View.OnClickListener submit  = new View.OnClickListener() {
		public void onClick(View v) {
			regInfoSubmit();
		}
	};
	
	View.OnClickListener term  = new View.OnClickListener() {
		public void onClick(View v) {
			webInfo.local = 1;
			webInfo.path = "term.html";
			Intent intent = new Intent(getApplicationContext(), web.class);
			startActivity(intent);
		}
	};

	//get preserve info
	void regInfoInit(){
		boolean alreadyRegistered;
		
		// alreadyRegistered becomes true only in Send after a reply, so a first-time user sees
		// empty fields and later visits show the values last sent.
		SharedPreferences settings = getSharedPreferences("register", MODE_PRIVATE);
		alreadyRegistered =settings.getBoolean("alreadyRegistered", false);
		if (alreadyRegistered){
			name= settings.getString("name", "");
			email= settings.getString("email", "");
			country= settings.getString("country", "");
			nameField.setText(name);
			emailField.setText(email);
			countryField.setText(country);
		}
		
		
		
	}

	//send user's info
	void regInfoSubmit(){
		boolean termsAccepted;
		
		name= nameField.getText().toString();
		email= emailField.getText().toString();
		country= countryField.getText().toString();
		// Only the checkbox is tested here; an empty name, email or country is sent as an empty
		// parameter value.
		termsAccepted=termsCheckboxField.isChecked();

		//send only when the terms are accepted; Android allows no network on the UI thread
		if (termsAccepted)
			new Thread(new Runnable() {
				public void run() {
					try {
						// Exceptions are dropped here; Send's finally block has already posted the
						// matching dialog before any exception reaches this point.
						Send();
					} catch (Exception e) {
					}
				}
			}).start();
		else{
			CheckBoxRequired();

		}
	}

	/**
	 * Runs off the UI thread and shows its dialog on it. Success is decided in finally by whether
	 * the response reader was opened. Any reply with a body counts, whatever its status.
	 */
	public void Send() throws Exception {
		BufferedReader in = null;
		HttpClient client = new DefaultHttpClient();

		try {
			HttpGet request = new HttpGet();
			 request.setURI(new URI(MakeInfoForServer()));

			HttpResponse response = client.execute(request);

			in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

			StringBuffer sb = new StringBuffer("");
			String line = "";
			String NL = System.getProperty("line.separator");
			while ((line = in.readLine()) != null) {
				sb.append(line + NL);
			}
			in.close();

		}
		finally {
			// Runs on success and failure alike, so the client's connections are released
			// whichever dialog follows.
			client.getConnectionManager().shutdown();
			if (in != null) {
				try {
					in.close();
				}
				catch (IOException e) {
				}
				
				boolean alreadyRegistered;
				
				SharedPreferences settings = getSharedPreferences("register", MODE_PRIVATE);
				alreadyRegistered =settings.getBoolean("alreadyRegistered", false);
				
				SharedPreferences.Editor editor = settings.edit();
				
				// username is written only on the first successful send, so it keeps that first
				// email even if email is edited later; MakeInfoForServer sends it as the key for
				// updates.
				if (!alreadyRegistered)
					editor.putString("username", email);
				editor.putBoolean("alreadyRegistered", true);
				editor.putString("name", name);
				editor.putString("email", email);
				editor.putString("country", country);
				// commit writes synchronously, which blocks only this worker thread.
				editor.commit();
				runOnUiThread(new Runnable() {
					public void run() {
						if (!isFinishing())	// the form may be closed before the reply
							ShowOK();
					}
				});
			}
			else
				runOnUiThread(new Runnable() {
					public void run() {
						if (!isFinishing())	// the form may be closed before the reply
							ShowAlert();
					}
				});
		}
	}
	
	public String MakeInfoForServer(){
		String link = null;
		String username = null;
		
		boolean alreadyRegistered;
		SharedPreferences settings = getSharedPreferences("register", MODE_PRIVATE);
		alreadyRegistered =settings.getBoolean("alreadyRegistered", false);
		// The flag picks the endpoint: register with the form fields, or update with the saved
		// username placed before them.
		if (alreadyRegistered)
			username = settings.getString("username", "");

		if (!alreadyRegistered){
			try {
				// User fields go through encodeParam; registerAppName and registerAppLanguage are
				// inserted as they are.
				link="http://register.example/" + Content.registerAppName +"/register/?"
						+ "name=" + encodeParam(name)
						+ "&email=" + encodeParam(email)
						+"&country=" + encodeParam(country)
						+"&language=" + Content.registerAppLanguage;

			} catch (Exception e) {
			}

		}
		else{
			try {
				link="http://register.example/" + Content.registerAppName +"/update/?"
						+ "username=" + encodeParam(username)
						+ "&name=" + encodeParam(name)
						+ "&email=" + encodeParam(email)
						+"&country=" + encodeParam(country)
						+"&language=" + Content.registerAppLanguage;

			} catch (Exception e) {
			}

		}

		// Turns any spaces left in the unencoded parts into %20; a null link stays null.
		if (link!=null)
			link =link.replace(" ", "%20");

		return link;
	}

	//escape user input for use as a query parameter value
	private static String encodeParam(String value){
		if (value==null)
			return null;
		try {
			// URLEncoder writes a space as '+', so "Ann Lee" becomes "Ann+Lee" and then
			// "Ann%20Lee"; a literal '+' was already encoded as %2B, so the replace never touches
			// it.
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
	

	/**
	 * The OK button's listener is empty, so pressing it only dismisses the dialog, as in ShowOK
	 * and CheckBoxRequired.
	 */
	void ShowAlert(){
		AlertDialog alertDialog;
		alertDialog = new AlertDialog.Builder(this).setIcon(R.drawable.appicon).setTitle("Register").setMessage("No Internet link or server down").setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}
				).create();
		alertDialog.show();
	}
	
	void ShowOK(){
		AlertDialog alertDialog;
		alertDialog = new AlertDialog.Builder(this).setIcon(R.drawable.appicon).setTitle("Register").setMessage("Thank you for registering").setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}
				).create();
		alertDialog.show();
	}
	
	void CheckBoxRequired(){
		AlertDialog alertDialog;
		alertDialog = new AlertDialog.Builder(this).setIcon(R.drawable.appicon).setTitle("Register").setMessage("You need to agree to the terms in order to register.").setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}
				).create();
		alertDialog.show();
	}
	
	
}
