/*
 * On each broadcast, passes the intent to DownloaderClientMarshaller, which starts
 * VoiceDownloaderService only when a download is still required. A NameNotFoundException is
 * swallowed and printed only in verbose mode.
 */
package com.brinetec.tts.voicelib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.brinetec.tts.commonlib.DebugFlags;

public class VoiceDwnldAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			com.google.android.vending.expansion.downloader.DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, VoiceDownloaderService.class);
		} catch(PackageManager.NameNotFoundException ex) {
			if(DebugFlags.verboseEnabled)
				ex.printStackTrace();
		}
	}

}
