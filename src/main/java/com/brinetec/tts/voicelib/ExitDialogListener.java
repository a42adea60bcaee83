package com.brinetec.tts.voicelib;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	
	final BrinetecVoice voice;

	ExitDialogListener(BrinetecVoice voice){
		this.voice = voice;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		// Every button finishes BrinetecVoice, since whichButton is never checked.
		voice.finish();
	}
}
