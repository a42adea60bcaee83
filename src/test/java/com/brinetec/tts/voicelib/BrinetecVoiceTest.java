/*
 * Exercises BrinetecVoice through VoiceExample's start and host: the terms dialog and its answers,
 * the saved agreement version, the need-Wi-Fi, paused and unlicensed states, the Wi-Fi and market
 * links, and skipping the download when the expansion file exists.
 */
package com.brinetec.tts.voicelib;

import static com.brinetec.tts.voice.eng.gbr.amy.VoiceExample.host;
import static com.brinetec.tts.voice.eng.gbr.amy.VoiceExample.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class BrinetecVoiceTest {

	final Application app = RuntimeEnvironment.getApplication();

	BrinetecVoice startAccepted(int version) {
		// getPreferences in the activity stores under its class name, so this file is what
		// onCreate reads.
		app.getSharedPreferences("BrinetecVoice", 0).edit().putInt("agr_int_ver", version).commit();
		return start();
	}

	String status(BrinetecVoice voice) {
		return ((TextView) voice.findViewById(R.id.status)).getText().toString();
	}

	/**
	 * host runs after the click so any start request it causes reaches the service before the
	 * status is read.
	 */
	String click(BrinetecVoice voice, int id) {
		voice.findViewById(id).performClick();
		host();
		return status(voice);
	}

	String nextActivityData(BrinetecVoice voice) {
		return shadowOf(voice).getNextStartedActivity().toUri(0);
	}

	@Test
	public void firstStartShowsTermsAndAcceptStartsDownload() {
		BrinetecVoice voice = start();
		// 10 is the dialog id the terms are shown under.
		assertEquals(10, (int) shadowOf(voice).getLastShownDialogId());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host();
		assertEquals(2, voice.prefs.getInt("agr_int_ver", 0));
		// The emulated network is not Wi-Fi, so the service stops at needing Wi-Fi.
		assertEquals("Waiting for Wi-Fi.", status(voice));
	}

	@Test
	public void declineFinishes() {
		BrinetecVoice voice = start();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host();
		assertTrue(voice.isFinishing());
	}

	@Test
	public void savedVersionSkipsTermsOlderShowsThem() {
		// Saved 2 matches the current version and shows no dialog; saved 1 is older and shows the
		// terms.
		assertNull(shadowOf(startAccepted(2)).getLastShownDialogId());
		assertEquals(10, (int) shadowOf(startAccepted(1)).getLastShownDialogId());
	}

	@Test
	public void waitsForWifiThenMobileDataEndsInRefusedLicence() {
		BrinetecVoice voice = startAccepted(2);
		assertTrue(voice.retryView.isShown());
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		// Firing the retry alarm broadcasts to the alarm receiver, which starts the service again.
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(VoiceDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// Allowing mobile data gets past the Wi-Fi check to the licence check, which refuses.
		assertEquals("Download failed: no licence.", click(voice, R.id.mobile));
		assertFalse(voice.retryView.isShown());
	}

	@Test
	public void pauseAndResume() {
		BrinetecVoice voice = startAccepted(2);
		assertEquals("Download paused.", click(voice, R.id.pause));
		assertEquals("Resume", ((TextView) voice.findViewById(R.id.pause)).getText());
		// Resuming asks the service to continue, which reports need-Wi-Fi again and so clears
		// paused.
		assertEquals("Waiting for Wi-Fi.", click(voice, R.id.pause));
		assertFalse(voice.paused);
	}

	@Test
	public void wifiSettingsAndMarketLinks() {
		BrinetecVoice voice = startAccepted(2);
		click(voice, R.id.wifi);
		assertEquals("#Intent;action=android.settings.WIFI_SETTINGS;end", nextActivityData(voice));
		click(voice, R.id.market);
		assertTrue(nextActivityData(voice).startsWith("market://details?id=com.google.tts"));
		// With this model the market link becomes a direct file link.
		ShadowBuild.setModel("U20i");
		click(voice, R.id.market);
		assertTrue(nextActivityData(voice).startsWith("http://eyes-free.googlecode.com/files/tts_3.1_market.apk"));
	}

	@Test
	public void noDownloadWhenExpansionFileExists() throws Exception {
		File obb = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + app.getPackageName());
		obb.mkdirs();
		// Version 0 in the name must match the app's versionCode for the lookup to find it.
		new File(obb, "main.0." + app.getPackageName() + ".obb").createNewFile();
		assertEquals("The voice is ready.", status(startAccepted(2)));
		assertNull(shadowOf(app).getNextStartedService());
	}
}
