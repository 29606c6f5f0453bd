/*
 * Runs when a broadcast arrives. If the device has finished booting and the "lock_screen_on_off"
 * preference is on, it starts MyLockScreenService and turns off the system keyguard, so the app's
 * own lock screen is the one that shows. The preference is read afresh on each broadcast.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.app.KeyguardManager;
import android.app.KeyguardManager.KeyguardLock;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BootCompletedReceiver extends BroadcastReceiver{

	private final String LOCK_SCREEN_ON_OFF = "lock_screen_on_off";
	private boolean mIsLockScreenOn;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		mIsLockScreenOn = sharedPreferences.getBoolean(LOCK_SCREEN_ON_OFF,
				false);
		// Any other action, or a switched-off preference, does nothing.
		if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")
				&& mIsLockScreenOn) {
			// 启动锁屏服务

			Intent i = new Intent(context, MyLockScreenService.class);

			context.startService(i);
			EnableSystemKeyguard(true, context);
		}
	}
	/**
	 * Gets a KeyguardLock tagged "iphoneLock" from the system KeyguardManager and disables the
	 * system keyguard through it; bEnable does not change the outcome.
	 */
	public void EnableSystemKeyguard(boolean bEnable, Context context) {
		   // 初始化键盘管理器
		   KeyguardManager mKeyguardManager = (KeyguardManager) context
				      .getSystemService(Context.KEYGUARD_SERVICE);
		   KeyguardLock mKeyguardLock = mKeyguardManager
				      .newKeyguardLock("iphoneLock");
				
		   // 两种情况下都关闭系统键盘锁
		   if (bEnable) {
		      mKeyguardLock.disableKeyguard();
		   } else {
				   mKeyguardLock.disableKeyguard();
		   }
		  }

}
