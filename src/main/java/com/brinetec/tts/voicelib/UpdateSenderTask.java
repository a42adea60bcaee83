/*
 * Blocks its thread, retrying ActivityReceiver.startCustomSettingsService every 300 ms until it
 * reports success; an interrupt ends the retries and logs an error.
 */
package com.brinetec.tts.voicelib;

import android.content.Context;
import android.util.Log;

import com.brinetec.tts.commonlib.DebugFlags;

class UpdateSenderTask implements Runnable {

	private final Context appContext;
	
	UpdateSenderTask(Context context){
		appContext = context;
	}

	@Override
	public void run() {
		try {
			boolean sent;
			do {
				if(DebugFlags.verboseEnabled) Log.d("ActivityReceiver", "waiting"); 
				// The wait comes before each attempt, so even the first call is delayed 300 ms;
				// the number of attempts is unlimited.
				Thread.sleep(300);
				sent = ActivityReceiver.startCustomSettingsService(appContext);
			} while(!sent);
			if(DebugFlags.verboseEnabled) Log.d("ActivityReceiver", "update was sent"); 
		} catch (InterruptedException e) {
			if(DebugFlags.verboseEnabled) e.printStackTrace();
			Log.e("ActivityReceiver", "Failed to send update data");
		}
	}
}
