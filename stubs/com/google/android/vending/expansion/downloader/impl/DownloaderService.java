/*
 * Stand-in for the service of Google Play's expansion-file downloader. It waits for Wi-Fi
 * as that service does; Google Play's licence server is not rebuilt: its stand-in always refuses,
 * so nothing is downloaded.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

public abstract class DownloaderService extends Service {

	public static final int STATE_PAUSED_BY_REQUEST = 1;
	public static final int STATE_PAUSED_NEED_WIFI = 2;
	public static final int STATE_FAILED_UNLICENSED = 3;

	private int flags;
	private int state;
	private Handler client;

	/** The licence policy's salt. */
	public abstract byte[] i();

	/** The licence public key. */
	public abstract String h();

	public abstract String getAlarmReceiverClassName();

	/** Connects a bound client, whose handler gets each state. */
	public class Connection extends Binder {
		/**
		 * The library reaches its service through a Messenger; this stub lets the client call the
		 * Binder directly and sends each state as an empty message whose what is the state.
		 */
		public DownloaderService connect(Handler handler) {
			client = handler;
			report(state);
			return DownloaderService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new Connection();
	}

	@Override
	public int onStartCommand(Intent intent, int startFlags, int startId) {
		requestContinueDownload();
		return START_NOT_STICKY;
	}

	/** Sets the flags; 1 allows mobile data. */
	public void setDownloadFlags(int flags) {
		this.flags = flags;
	}

	public void requestPauseDownload() {
		report(STATE_PAUSED_BY_REQUEST);
	}

	public void requestContinueDownload() {
		NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if((flags & 1) == 0 && (network == null || network.getType() != ConnectivityManager.TYPE_WIFI)) {
			Intent retry = new Intent().setClassName(this, getAlarmReceiverClassName());
			((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + 60000, PendingIntent.getBroadcast(this, 0, retry, 0));
			report(STATE_PAUSED_NEED_WIFI);
		} else if(!isLicensed(h(), i())) {
			report(STATE_FAILED_UNLICENSED);
		}
	}

	/** The licence server's stand-in: it answers as to an app without a valid licence. */
	private static boolean isLicensed(String publicKey, byte[] salt) {
		return false;
	}

	private void report(int newState) {
		state = newState;
		if(client != null) client.sendEmptyMessage(newState);
	}
}
