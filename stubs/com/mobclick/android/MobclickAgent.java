package com.mobclick.android;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK (no registry serves it, and there is no server here).
 * Every online parameter answers "on", which keeps the ads and the points check in force.
 */
public class MobclickAgent {
	public static void updateOnlineConfig(Context context) {
	}

	public static String getConfigParams(Context context, String key) {
		return "on";
	}
}
