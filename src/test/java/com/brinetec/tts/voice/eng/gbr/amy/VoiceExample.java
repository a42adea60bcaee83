/*
 * Drives BrinetecVoice under Robolectric by playing the system's part: start wires binding to one
 * service instance and opens the terms, and host idles the main looper and feeds recorded start
 * requests to that service until none remain.
 */
package com.brinetec.tts.voice.eng.gbr.amy;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.brinetec.tts.voicelib.BrinetecVoice;
import com.brinetec.tts.voicelib.VoiceDownloaderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts BrinetecVoice for this voice app under Robolectric, doing the host's part, and prints
 * the screen: the agreement, then the download once the terms are accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceExample {

	/**
	 * Static so host can hand start requests to the same instance the activity binds to.
	 */
	static VoiceDownloaderService service;

	/** Creates the service that the activity binds, starts the activity and loads its terms. */
	public static BrinetecVoice start() {
		Application app = RuntimeEnvironment.getApplication();
		service = Robolectric.setupService(VoiceDownloaderService.class);
		// Robolectric then returns this binder for bindService, so the activity connects to this
		// very instance.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoiceDownloaderService.class), service.onBind(null));
		BrinetecVoice voice = Robolectric.setupActivity(BrinetecVoice.class);
		// The private field is read by reflection; it is null when the terms were already
		// accepted.
		WebView terms = ReflectionHelpers.getField(voice, "termsView");
		if(terms != null) shadowOf(terms).getWebViewClient().onPageFinished(terms, null);
		host();
		return voice;
	}

	/** Runs the main looper and hands the service the start that the app asked for. */
	public static void host() {
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric only records startService calls; handling one may start another, hence the
		// recursion until the queue is empty.
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		if(start != null) {
			shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
			service.onStartCommand(start, 0, 1);
			host();
		}
	}

	static void print(View view) {
		// Hidden views are skipped along with their children.
		if(view.getVisibility() != View.VISIBLE) return;
		if(view instanceof WebView) System.out.println(shadowOf((WebView) view).getLastLoadData().data);
		if(view instanceof TextView) System.out.println(((TextView) view).getText());
		for(int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}

	@Test
	public void show() {
		BrinetecVoice voice = start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		print(dialog.getWindow().getDecorView());
		// Accepting starts the download, whose start request host then delivers.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host();
		print(voice.getWindow().getDecorView());
	}
}
