/*
 * Saves acceptance of the agreement when any dialog button is clicked. The current agreement
 * version from resources is stored in voice.prefs under "agr_int_ver", then voice is marked
 * accepted.
 */
package com.brinetec.tts.voicelib;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class AgreementDialogListener implements DialogInterface.OnClickListener {
	final BrinetecVoice voice;
	
	AgreementDialogListener(BrinetecVoice voice){
		this.voice = voice;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		SharedPreferences.Editor edit = voice.prefs.edit();
		edit.putInt("agr_int_ver", voice.getResources().getInteger(AgreementResources.agreementVersion));
		edit.commit();
		voice.setAgreementAccepted(true);
	}
}
