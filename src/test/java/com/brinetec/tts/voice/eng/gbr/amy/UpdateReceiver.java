/*
 * Gives UpdateReceiverLib the intent opening BrinetecVoice, which the tests expect the
 * damaged-files notification to launch.
 */
package com.brinetec.tts.voice.eng.gbr.amy;

import android.content.Context;
import android.content.Intent;

import com.brinetec.tts.voicelib.BrinetecVoice;
import com.brinetec.tts.voicelib.UpdateReceiverLib;

public class UpdateReceiver extends UpdateReceiverLib {

	@Override
	protected Intent getLaunchIntent(Context context) {
		return new Intent(context, BrinetecVoice.class);
	}
}
