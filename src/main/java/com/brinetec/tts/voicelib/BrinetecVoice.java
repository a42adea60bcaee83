/*
 * Runs the voice's download screen: onCreate wires the buttons and compares the saved agreement
 * version with the current one, either preparing the terms for a dialog or going straight to
 * setAgreementAccepted. That method starts the download service only when the expansion file is
 * missing and binds to it. The service then pushes state numbers through a main-thread Handler
 * into handleMessage, which sets the status text, the retry view and the pause button.
 */
package com.brinetec.tts.voicelib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

/**
 * Asks for the agreement to the terms, then downloads the voice data and shows its state.
 */
public class BrinetecVoice extends Activity implements ServiceConnection, Handler.Callback {

	/**
	 * Indexed by the service's state number: 0 downloading, 1 paused by request, 2 needing Wi-Fi,
	 * 3 unlicensed.
	 */
	private static final int[] stateTexts = {R.string.downloading, R.string.paused, R.string.need_wifi, R.string.unlicensed};

	SharedPreferences prefs;
	boolean paused;
	DownloaderService downloadClient;
	View retryView;
	private TextView statusView;
	private Button pauseButton;
	private WebView termsView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.mainLayout);
		prefs = getPreferences(MODE_PRIVATE);
		statusView = findViewById(R.id.status);
		pauseButton = findViewById(R.id.pause);
		pauseButton.setOnClickListener(new ToggleClickListener(this));
		retryView = findViewById(R.id.retry);
		findViewById(R.id.mobile).setOnClickListener(new StopClickListener(this));
		findViewById(R.id.wifi).setOnClickListener(new WifiSettingsClickListener(this));
		findViewById(R.id.market).setOnClickListener(new MarketClickListener(this));

		// Nothing saved reads as 0; any saved value other than the current version, say 1 against
		// 2, shows the terms again.
		AgreementState state = prefs.getInt("agr_int_ver", 0) == getResources().getInteger(AgreementResources.agreementVersion)
				? AgreementState.ACCEPTED : AgreementState.TO_ACCEPT;
		if(state == AgreementState.TO_ACCEPT) {
			termsView = new WebView(this);
			termsView.setWebViewClient(new TermsWebViewClient(this));
			// onCreateDialog puts this view into the dialog, so it must exist before any dialog is
			// created.
			termsView.loadData(getString(R.string.terms), "text/plain", null);
		} else {
			setAgreementAccepted(true);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Not cancelable, so the dialog only closes through accept or decline.
		return new AlertDialog.Builder(this).setView(termsView).setCancelable(false)
				.setPositiveButton(R.string.accept, new AgreementDialogListener(this))
				.setNegativeButton(R.string.decline, new ExitDialogListener(this)).create();
	}

	void setAgreementAccepted(boolean agreed) {
		try {
			// 0 means no download is needed; otherwise binding delivers the service's states to
			// this activity.
			if(com.google.android.vending.expansion.downloader.DownloaderClientMarshaller.startDownloadServiceIfRequired(this, getIntent(), VoiceDownloaderService.class) == 0) {
				statusView.setText(R.string.ready);
			} else {
				bindService(new Intent(this, VoiceDownloaderService.class), this, BIND_AUTO_CREATE);
			}
		} catch(PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	void setPaused(boolean paused) {
		this.paused = paused;
		pauseButton.setText(paused ? R.string.resume : R.string.pause);
	}

	boolean isSonyEricssonU20i() {
		return "U20i".equals(Build.MODEL);
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The Handler is made on the main thread, so handleMessage runs there and may touch the
		// views.
		downloadClient = ((DownloaderService.Connection) service).connect(new Handler(this));
		pauseButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

	@Override
	public boolean handleMessage(Message msg) {
		// A state outside 0 to 3 falls outside stateTexts and throws.
		statusView.setText(stateTexts[msg.what]);
		retryView.setVisibility(msg.what == DownloaderService.STATE_PAUSED_NEED_WIFI ? View.VISIBLE : View.GONE);
		setPaused(msg.what == DownloaderService.STATE_PAUSED_BY_REQUEST);
		return true;
	}
}
