/*
 * Vibrates the device once, for the given number of milliseconds, through the system Vibrator
 * service.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

public class TipHelper {

	public static void Vibrate(final Activity activity, long milliseconds) {
		Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
		vib.vibrate(milliseconds);
	}
}
