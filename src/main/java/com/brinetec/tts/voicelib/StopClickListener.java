/*
 * On click, sets download flags to 1 on voice.downloadClient, asks it to continue the download,
 * then hides voice.retryView.
 */
package com.brinetec.tts.voicelib;

import android.view.View;
import android.view.View.OnClickListener;

class StopClickListener implements OnClickListener {

	final BrinetecVoice voice;

	StopClickListener(BrinetecVoice voice){
		this.voice = voice;
	}

	@Override
	public void onClick(View v) {
		voice.downloadClient.setDownloadFlags(1);
		voice.downloadClient.requestContinueDownload();
		voice.retryView.setVisibility(View.GONE);
	}
}
