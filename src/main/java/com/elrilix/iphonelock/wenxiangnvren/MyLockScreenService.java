/*
 * Registers the screen-off receiver in onCreate and removes it in onDestroy, so the lock activity
 * is started only between the two. onBind returns null, so the service can be started but not
 * bound.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * While it runs, each time the screen goes off MyLockActivity is started, so the lock screen is
 * there when the screen comes back on.
 */
public class MyLockScreenService extends Service {

	private BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Intent lockIntent = new Intent(context, MyLockActivity.class);
			// Needed because the receiver's context is not an Activity, and Android refuses
			// startActivity from such a context without a new task.
			lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(lockIntent);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Android delivers ACTION_SCREEN_OFF only to receivers registered in code like this, not
		// to ones declared in the manifest.
		registerReceiver(mScreenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mScreenOffReceiver);
		super.onDestroy();
	}
}
