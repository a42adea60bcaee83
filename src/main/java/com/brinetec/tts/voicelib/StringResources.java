package com.brinetec.tts.voicelib;

public final class StringResources { 
	public static final int notificationTitle = 2130968576;
	public static final int notificationText = 2130968577;
}
