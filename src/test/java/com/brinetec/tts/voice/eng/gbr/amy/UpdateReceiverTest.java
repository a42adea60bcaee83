/*
 * Checks under Robolectric that a package-replaced broadcast for this voice posts a repair
 * notification only when its expansion file is missing, and that verifyVoiceFiles deletes this
 * voice's old files but no others.
 */
package com.brinetec.tts.voice.eng.gbr.amy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;

import com.brinetec.tts.voicelib.BrinetecVoice;
import com.brinetec.tts.voicelib.VoiceFiles;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateReceiverTest {

	final Application app = RuntimeEnvironment.getApplication();
	final File storage = Environment.getExternalStorageDirectory();
	final String voice = VoiceApp.class.getPackage().getName();

	/**
	 * Maps uid 1234 to the given package, which the receiver reads from EXTRA_UID, and returns
	 * notification 2, or null when none was posted.
	 */
	Notification update(String updatedPackage) {
		shadowOf(app.getPackageManager()).setPackagesForUid(1234, updatedPackage);
		new UpdateReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED).putExtra(Intent.EXTRA_UID, 1234));
		return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
	}

	@Test
	public void updateWithoutVoiceFilesPostsNotification() {
		Notification n = update(app.getPackageName());
		assertEquals("Voice files damaged", n.extras.getCharSequence(Notification.EXTRA_TITLE));
		assertEquals("Open the voice to repair them.", n.extras.getCharSequence(Notification.EXTRA_TEXT));
		assertEquals(BrinetecVoice.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void updateOfOtherPackageOrWithVoiceFilesPostsNone() throws Exception {
		// Another package's update is ignored; then, once main.3 exists under Android/obb, this
		// app's own update posts nothing either.
		assertNull(update("com.example.other"));
		File obb = new File(storage, "Android/obb/" + voice);
		obb.mkdirs();
		new File(obb, "main.3." + voice + ".obb").createNewFile();
		assertNull(update(app.getPackageName()));
	}

	@Test
	public void verifyDeletesOldVoiceFilesOnly() throws Exception {
		File dir = new File(storage, "brinetec");
		dir.mkdirs();
		File vox = new File(dir, "vox_en_gb_amy22v"), lang = new File(dir, "lang_en_gb.dat"), other = new File(dir, "lang_de.dat");
		for(File f : new File[] {vox, lang, other}) f.createNewFile();
		// Both files of this voice are deleted while lang_de.dat, another language's file, stays;
		// the call still reports false.
		assertFalse(VoiceFiles.verifyVoiceFiles(app));
		assertFalse(vox.exists() || lang.exists());
		assertTrue(other.exists());
	}
}
