/*
 * Verifies the running app's voice files. A voice id is taken from the application class's
 * package, that voice's old vox and lang files under brinetec on external storage are deleted, and
 * then the native checkFiles decides, with 0 meaning success.
 */
package com.brinetec.tts.voicelib;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.brinetec.tts.commonlib.DebugFlags;

import java.io.File;

public class VoiceFiles {

	static {
		System.loadLibrary("tiver");
	}

	private static native int checkFiles(String packageName, String patch);

	/**
	 * Deletes old voice files of the matching voice and checks the
	 * voice files of the application's package in the native library
	 */
	public static boolean verifyVoiceFiles(Context context) {
		String clsName = context.getApplicationContext().getClass().getName();
		// The package comes from the Application subclass's name, not from the manifest.
		String packageName = clsName.substring(0, clsName.lastIndexOf("."));
		if(DebugFlags.verboseEnabled) Log.d("VoiceFiles", "cls name:" + packageName);

		// voice id is made of the last three parts of the package name
		int dot = packageName.length();
		// Each pass moves dot back to the previous '.'. For example, "x.y.eng.usa.kendra" stops
		// before "eng" and gives "eng.usa.kendra". With fewer than three dots, dot reaches -1 and
		// the whole name is used.
		for(int i = 0; i < 3 && dot != -1; ++i) {
			dot = packageName.lastIndexOf('.', dot - 1);
		}
		String voiceId = packageName.substring(dot + 1);

		if(DebugFlags.verboseEnabled) Log.d("VoiceFiles", "finding pkg:" + voiceId);

		VoiceEntry entry = VoiceEntry.findByVoiceId(voiceId);

		String appDir = Environment.getExternalStorageDirectory().getAbsolutePath();

		// An unknown id skips the deletion, but the native check still runs.
		if(entry != null) {
			if(DebugFlags.verboseEnabled) Log.d("VoiceFiles", "Checking old files:" + entry.getVoxFile() + ", " + entry.getLangFile());
			File file = new File(appDir + "/brinetec/" + entry.getVoxFile());
			if(file.exists()) {
				if(DebugFlags.verboseEnabled) Log.d("VoiceFiles", "Old vox exists... deleting.");
				file.delete();
			}
			file = new File(appDir + "/brinetec/" + entry.getLangFile());
			if(file.exists()) {
				if(DebugFlags.verboseEnabled) Log.d("VoiceFiles", "Old lang.dat exists... deleting.");
				file.delete();
			}
		}

		int res = checkFiles(packageName, appDir + "/");
		if(DebugFlags.verboseEnabled) Log.d("VoiceFiles", "checkFiles res:" + res);
		return res == 0;
	}
}
