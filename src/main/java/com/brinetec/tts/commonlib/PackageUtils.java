/*
 * Fetches the running app's own PackageInfo with no extra flags, turning the checked not-found
 * exception into an unchecked IllegalStateException.
 */
package com.brinetec.tts.commonlib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {

	public static PackageInfo getInstalledPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
