/*
 * Stand-in for the helper of Google Play's expansion-file downloader.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public class DownloaderClientMarshaller {

	/** 0 when the expansion file exists, else starts the downloader service and answers 2. */
	public static int startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass) throws PackageManager.NameNotFoundException {
		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		String name = info.packageName;
		if(new File(Environment.getExternalStorageDirectory(), "Android/obb/" + name + "/main." + info.versionCode + "." + name + ".obb").exists()) {
			return 0;
		}
		// The intent argument is unused here; the library passes it on to the service.
		context.startService(new Intent(context, serviceClass));
		return 2;
	}
}
