/*
 * Opens a page for installing the speech engine package through an ACTION_VIEW intent started from
 * voice.
 */
package com.brinetec.tts.voicelib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

class MarketClickListener implements OnClickListener {
	
	final BrinetecVoice voice;

	MarketClickListener(BrinetecVoice voice){
		this.voice = voice;
	}

	@Override
	public void onClick(View view) {
		String marketLink;
		// When this device check is true, a direct APK download link is used; every other device
		// gets a market: URI for com.google.tts.
		if ( voice.isSonyEricssonU20i() )
		{
			marketLink = "http://eyes-free.googlecode.com/files/tts_3.1_market.apk";
		} 
		else
		{
			marketLink = "market://details?id=com.google.tts";
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(marketLink));
		voice.startActivity(intent);
	}
}
