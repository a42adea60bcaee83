/*
 * Downloader service subclass that returns a fixed byte array from i() and a fixed string from
 * h(). It names VoiceDwnldAlarmReceiver through getAlarmReceiverClassName.
 */
package com.brinetec.tts.voicelib;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class VoiceDownloaderService extends DownloaderService {

	private static final byte[] salt = 
		{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};
	
	@Override
	public byte[] i() {
		return salt;
	}

	@Override
	public String h() {
		return "YOUR_LICENSE_PUBLIC_KEY";
	}

	@Override
	public String getAlarmReceiverClassName() {
		return VoiceDwnldAlarmReceiver.class.getName();
	}
}
