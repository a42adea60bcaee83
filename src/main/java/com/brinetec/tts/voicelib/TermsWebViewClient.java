/*
 * Each time the WebView finishes loading a page, asks voice to show its dialog with id 10.
 */
package com.brinetec.tts.voicelib;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TermsWebViewClient extends WebViewClient {
	
	final BrinetecVoice voice;

	TermsWebViewClient(BrinetecVoice voice){
		this.voice = voice;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		voice.showDialog(10);
	}
}
