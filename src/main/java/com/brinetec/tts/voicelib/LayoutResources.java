/*
 * Exposes the main layout resource id as a public constant.
 */
package com.brinetec.tts.voicelib;

public final class LayoutResources { 
	public static final int mainLayout = R.layout.main;
}
