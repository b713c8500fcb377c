package com.zalmetra.android.mediaplayer.Dunluce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import register.RegisterServer;

public class RegTest extends AppTest {

	RegisterServer server;

	@After
	public void stopServer() {
		if (server != null)
			server.stop();
	}

	static Activity fill(String name, String email, String country, boolean terms) throws Exception {
		Activity form = start(intent(reg.class));
		((EditText) form.findViewById(R.id.username_edit)).setText(name);
		((EditText) form.findViewById(R.id.email_edit)).setText(email);
		((EditText) form.findViewById(R.id.country_edit)).setText(country);
		((CheckBox) form.findViewById(R.id.bold_cb)).setChecked(terms);
		return form;
	}

	/** The dialog that Submit's send thread posts back to the form once the server answers. */
	static String reply() throws InterruptedException {
		for (int i = 0; i < 1000 && !(ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing()); i++) {
			Thread.sleep(10);
			idle();
		}
		String message = dialogMessage();
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		return message;
	}

	@Test
	public void registrationReachesTheServerAndASecondSubmitUpdatesIt() throws Exception {
		server = new RegisterServer(80);
		Activity form = fill("Ann Lee", "ann+1@mail.example", "Côte d'Ivoire", true);
		form.findViewById(R.id.Submit).performClick();
		assertNull("Submit waits on the network on the UI thread", ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Thank you for registering", reply());
		assertEquals(Map.of("name", "Ann Lee", "email", "ann+1@mail.example", "country", "Côte d'Ivoire",
				"language", "English"), server.records.get("ann+1@mail.example"));

		form = start(intent(reg.class));
		assertEquals("Ann Lee", ((EditText) form.findViewById(R.id.username_edit)).getText().toString());
		((EditText) form.findViewById(R.id.email_edit)).setText("ann@new.example");
		((CheckBox) form.findViewById(R.id.bold_cb)).setChecked(true);
		form.findViewById(R.id.Submit).performClick();
		assertEquals("Thank you for registering", reply());
		assertEquals("ann@new.example", server.records.get("ann+1@mail.example").get("email"));
		assertNull(server.records.get("ann@new.example"));
	}

	@Test
	public void whyRegisterAndTermsOpenTheirPagesAndNotNowCloses() throws Exception {
		Activity form = start(intent(reg.class));
		form.findViewById(R.id.Whyregister).performClick();
		assertEquals("file:///android_asset/whyregister.html", InfoTest.page(form));
		form.findViewById(R.id.info).performClick();
		assertEquals("file:///android_asset/term.html", InfoTest.page(form));
		form.findViewById(R.id.Notnow).performClick();
		assertTrue(form.isFinishing());
	}

	@Test
	public void withNoServerTheFormSaysSo() throws Exception {
		fill("Ann", "ann@mail.example", "UK", true).findViewById(R.id.Submit).performClick();
		assertEquals("No Internet link or server down", reply());
	}

	@Test
	public void submitWithoutTheTermsAsksForThemAndSendsNothing() throws Exception {
		server = new RegisterServer(80);
		fill("Ann", "ann@mail.example", "UK", false).findViewById(R.id.Submit).performClick();
		assertEquals("You need to agree to the terms in order to register.", dialogMessage());
		assertEquals(0, server.records.size());
	}
}
