/*
 * Keeps at most one MediaPlayer in a static field. play releases any earlier player and then
 * creates and starts a new one, but only when the music setting is on.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The unlock sound: played once when the music setting is on.
 */
public class Music {

	private static MediaPlayer mPlayer;

	public static void play(Context context, int resource) {
		// Runs before the setting check, so an earlier sound is released even when music is now
		// off.
		stop(context);
		if (SettingActivity.getMusic(context)) {
			mPlayer = MediaPlayer.create(context, resource);
			mPlayer.setLooping(false);
			mPlayer.start();
		}
	}

	public static void stop(Context context) {
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
	}
}
