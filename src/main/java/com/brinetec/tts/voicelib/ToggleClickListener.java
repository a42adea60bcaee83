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
		if(voice.accepted){
			voice.downloadClient.c();
		} else {
			voice.downloadClient.b();
		}
		// Pages switch to the negation of accepted as read after the client call.
		voice.setPageViews(!voice.accepted);
	}
}
