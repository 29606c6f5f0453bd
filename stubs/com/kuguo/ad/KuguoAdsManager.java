package com.kuguo.ad;

import android.content.Context;

/**
 * Stand-in for the Kuguo push and sprite ads (no registry serves them, and there is no ad server
 * here): one instance whose calls do nothing.
 */
public class KuguoAdsManager {
	private static final KuguoAdsManager instance = new KuguoAdsManager();

	public static KuguoAdsManager getInstance() {
		return instance;
	}

	public void receivePushMessage(Context context, boolean show) {
	}

	public void showKuguoSprite(Context context, int status) {
	}

	public void recycle(Context context) {
	}
}
