package com.brinetec.tts.voicelib;

import android.view.View;
import android.view.View.OnClickListener;

class ToggleClickListener implements OnClickListener {

	final BrinetecVoice voice;

	ToggleClickListener(BrinetecVoice voice){
		this.voice = voice;
	}

	@Override
	public void onClick(View v) {
		if(voice.paused){
			voice.downloadClient.requestContinueDownload();
		} else {
			voice.downloadClient.requestPauseDownload();
		}
		// The button switches to the negation of paused as read after the client call.
		voice.setPaused(!voice.paused);
	}
}
