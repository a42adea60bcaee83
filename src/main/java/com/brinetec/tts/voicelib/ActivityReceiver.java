/*
 * On any broadcast, asks the engine's CustomSettingsService to update this app's voice; if that
 * service isn't found, UpdateSenderTask takes over on a new thread.
 */
package com.brinetec.tts.voicelib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On a package being added or replaced, sends this voice to the TTS engine.
 */
public class ActivityReceiver extends BroadcastReceiver {

	static final String ENGINE_PACKAGE = "com.brinetec.tts";

	@Override
	public void onReceive(Context context, Intent intent) {
		if(!startCustomSettingsService(context)) {
			new Thread(new UpdateSenderTask(context.getApplicationContext())).start();
		}
	}

	static boolean startCustomSettingsService(Context context) {
		Intent intent = new Intent().setClassName(ENGINE_PACKAGE, ENGINE_PACKAGE + ".CustomSettingsService");
		intent.putExtra("update", context.getPackageName());
		// startService answers null when no matching service is installed.
		return context.startService(intent) != null;
	}
}
