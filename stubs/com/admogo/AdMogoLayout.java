package com.admogo;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdMogo banner (no registry serves it, and there is no ad server here): an
 * empty layout, so no banner event ever reaches its listener.
 */
public class AdMogoLayout extends FrameLayout {
	public AdMogoLayout(Activity activity, String key) {
		super(activity);
	}

	public void setAdMogoListener(AdMogoListener listener) {
	}
}
