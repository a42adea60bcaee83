/*
 * Publishes the notification's title and text string ids as constants.
 */
package com.brinetec.tts.voicelib;

public final class StringResources { 
	public static final int notificationTitle = R.string.notification_title;
	public static final int notificationText = R.string.notification_text;
}
