/*
 * Tests ActivityReceiver: a package broadcast starts the engine's CustomSettingsService with this
 * package in the update extra, and a context that can't find that service twice sees a third
 * attempt.
 */
package com.brinetec.tts.voicelib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityReceiverTest {

	final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void packageBroadcastSendsUpdateToEngine() {
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent update = shadowOf(app).getNextStartedService();
		assertEquals("com.brinetec.tts.CustomSettingsService", update.getComponent().getClassName());
		assertEquals(app.getPackageName(), update.getStringExtra("update"));
	}

	@Test
	public void retriesUntilEngineServiceIsFound() throws Exception {
		AtomicInteger starts = new AtomicInteger();
		// startService answers null on calls 1 and 2 and the component on call 3;
		// getApplicationContext returns the wrapper so the background task's calls are counted
		// too.
		Context engineMissingTwice = new ContextWrapper(app) {
			@Override
			public ComponentName startService(Intent service) {
				return starts.incrementAndGet() < 3 ? null : service.getComponent();
			}

			@Override
			public Context getApplicationContext() {
				return this;
			}
		};
		new ActivityReceiver().onReceive(engineMissingTwice, new Intent(Intent.ACTION_PACKAGE_REPLACED));
		// Polls up to 50 times 100 ms, five seconds, while the retries run on their own thread.
		for(int i = 0; i < 50 && starts.get() < 3; i++) Thread.sleep(100);
		assertEquals(3, starts.get());
	}
}
