/*
 * Robolectric tests of the switch screen. On launch the saved lock_screen_on_off flag decides the
 * label and icon and starts MyLockScreenService, and the home-screen shortcut is requested on the
 * first launch only. Each tap of the switch flips the label, icon, service, saved flag and system
 * keyguard together. The settings button opens SettingActivity, and the exit button and the back
 * key both ask before finishing.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LockSettingActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/**
	 * Counts every INSTALL_SHORTCUT broadcast sent so far in this test, so a second launch that
	 * asks again would push the count past 1.
	 */
	private int shortcutBroadcasts() {
		int count = 0;
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction())) {
				count++;
			}
		}
		return count;
	}

	/** The switch's label and icon both say on, or both say off. */
	private void assertSwitch(boolean on, LockSettingActivity activity) {
		// When the lock is on, the label offers to close it (close_lockscreen); when off, to open
		// it.
		assertEquals(app.getString(on ? R.string.close_lockscreen : R.string.open_lockscreen),
				((TextView) activity.findViewById(R.id.openScreenBtnName)).getText().toString());
		// getCreatedFromResId gives the drawable resource the icon was loaded from: on_b or off_b.
		assertEquals(on ? R.drawable.on_b : R.drawable.off_b, shadowOf(
				((ImageView) activity.findViewById(R.id.openScreenBtnIcon)).getDrawable()).getCreatedFromResId());
	}

	/**
	 * True when Robolectric's shadow of a keyguard lock is enabled; the switch disables it and
	 * stopping the activity enables it again.
	 */
	private boolean keyguardOn() {
		KeyguardManager km = (KeyguardManager) app.getSystemService(KeyguardManager.class);
		return shadowOf(km.newKeyguardLock("")).isEnabled();
	}

	@Test
	public void launchShowsSavedSwitchStartsServiceAndAsksForShortcutOnce() {
		prefs.edit().putBoolean("lock_screen_on_off", true).commit();
		LockSettingActivity activity = Robolectric.setupActivity(LockSettingActivity.class);
		assertSwitch(true, activity);
		assertEquals(MyLockScreenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		// The first launch sends exactly one shortcut request.
		assertEquals(1, shortcutBroadcasts());

		// A second launch leaves the count at 1, so the request is remembered between launches.
		Robolectric.setupActivity(LockSettingActivity.class);
		assertEquals(1, shortcutBroadcasts());
	}

	@Test
	public void switchFlipsLabelIconServiceAndSavedState() {
		ActivityController<LockSettingActivity> controller = Robolectric.buildActivity(LockSettingActivity.class).setup();
		LockSettingActivity activity = controller.get();
		assertSwitch(false, activity);
		// Drops services started at launch, so the next getNextStartedService sees only the one
		// the tap starts.
		shadowOf(app).clearStartedServices();

		activity.findViewById(R.id.openScreenBtn).performClick();
		assertSwitch(true, activity);
		assertEquals(MyLockScreenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(prefs.getBoolean("lock_screen_on_off", false));
		// Turning the lock on also disables the system keyguard.
		assertFalse(keyguardOn());

		activity.findViewById(R.id.openScreenBtn).performClick();
		assertSwitch(false, activity);
		assertEquals(MyLockScreenService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertFalse(prefs.getBoolean("lock_screen_on_off", true));

		// The keyguard comes back only once the activity is paused and stopped, not at the tap,
		// and the flag stays false after the stop.
		controller.pause().stop();
		assertTrue(keyguardOn());
		assertFalse(prefs.getBoolean("lock_screen_on_off", true));
	}

	@Test
	public void settingsButtonOpensSettingActivity() {
		LockSettingActivity activity = Robolectric.setupActivity(LockSettingActivity.class);
		activity.findViewById(R.id.saveScreenBtn).performClick();
		assertEquals(SettingActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitButtonAndBackAskBeforeFinishing() {
		LockSettingActivity activity = Robolectric.setupActivity(LockSettingActivity.class);
		activity.findViewById(R.id.exitBtn).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.exit_tip), shadowOf(dialog).getTitle().toString());
		// The negative button cancels: after the click handlers run, the activity is still not
		// finishing.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		// Clears the earlier dialog, so getLatestAlertDialog can only return the one the back key
		// opens.
		ShadowAlertDialog.reset();
		// True means the back key was consumed: a dialog is shown instead of the activity closing
		// at once.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(activity.isFinishing());
		// Only the positive button finishes the activity.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
