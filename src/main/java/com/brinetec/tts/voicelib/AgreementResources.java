/*
 * Exposes the agreement version integer resource id publicly, for AgreementDialogListener.
 */
package com.brinetec.tts.voicelib;

public final class AgreementResources { 
	public static final int agreementVersion = R.integer.agreementVersion;
}
