/*
 * Checks the voice files after a broadcast and, when the check fails, posts a notification that
 * opens the activity a subclass chooses. An intent carrying a UID is acted on only when that UID's
 * first package is this app's installed package. An intent without a UID, or whose UID maps to no
 * packages, goes straight to the check.
 */
package com.brinetec.tts.voicelib;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brinetec.tts.commonlib.DebugFlags;
import com.brinetec.tts.commonlib.PackageUtils;

abstract public class UpdateReceiverLib extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if(DebugFlags.verboseEnabled) Log.d("UpdateReceiver", "onReceive");
		Bundle extras = intent.getExtras();
		if(extras != null && extras.containsKey(Intent.EXTRA_UID)) {
			int uid = extras.getInt(Intent.EXTRA_UID);
			String[] packages = context.getPackageManager().getPackagesForUid(uid);
			if(packages != null && packages.length > 0) {
				String packageName = packages[0];
				if(DebugFlags.verboseEnabled) Log.d("UpdateReceiver", "onReceive data " + (packageName != null ? packageName : ""));
				// ignore updates of other packages
				if(!packageName.equals(PackageUtils.getInstalledPackageInfo(context).packageName)) return;
			}
		}

		if(DebugFlags.verboseEnabled) Log.d("UpdateReceiver", "onReceive updated!");

		if( !VoiceFiles.verifyVoiceFiles( context ) ) {
			NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification n = new Notification(NotificationIcons.notificationIcon,
					context.getString(StringResources.notificationText), System.currentTimeMillis()); 

			n.flags |= Notification.FLAG_AUTO_CANCEL;

			Intent launchIntent = getLaunchIntent(context);
			// setFlags replaces any flags the subclass set on the intent, leaving only
			// REORDER_TO_FRONT, which brings an existing activity instance forward.
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			// What setLatestEventInfo, gone since API 23, set.
			n.contentIntent = PendingIntent.getActivity(context, 0,
					launchIntent, 0);
			n.extras.putCharSequence(Notification.EXTRA_TITLE, context.getString(StringResources.notificationTitle));
			n.extras.putCharSequence(Notification.EXTRA_TEXT, context.getString(StringResources.notificationText));

			// The fixed id 2 makes a later failed check replace this notification instead of
			// adding another.
			nm.notify(2, n);
		}
	}

	/**
	 * Called only when verification fails, and it must return a non-null intent because its flags
	 * are set right away.
	 */
	abstract protected Intent getLaunchIntent(Context context);
}
