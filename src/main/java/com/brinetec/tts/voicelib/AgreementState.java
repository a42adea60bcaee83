/*
 * Two agreement states: already accepted, or still to be accepted.
 */
package com.brinetec.tts.voicelib;

enum AgreementState{
	ACCEPTED,
	TO_ACCEPT;
}
