package com.brinetec.tts.voicelib;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;

class WifiSettingsClickListener implements OnClickListener {
	
	final BrinetecVoice voice;

	WifiSettingsClickListener(BrinetecVoice voice){
		this.voice = voice;
	}

	@Override
	public void onClick(View v) {
		// Opens the system Wi-Fi settings on top of BrinetecVoice without finishing it.
		voice.startActivity( new Intent(Settings.ACTION_WIFI_SETTINGS) );
	}
}
