/*
 * Exposes the notification icon drawable id, which UpdateReceiverLib uses.
 */
package com.brinetec.tts.voicelib;

public final class NotificationIcons { 
	public static final int notificationIcon = R.drawable.notification_icon;
}
