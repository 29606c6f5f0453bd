/*
 * Robolectric tests of when the lock screen comes up. A created MyLockScreenService turns
 * screen-off broadcasts into a NEW_TASK start of MyLockActivity until it is destroyed. A boot
 * broadcast starts the service only once the saved lock_screen_on_off flag is true.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		// Idling the main looper runs the queued receivers, so the asserts see what they started.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void screenOffStartsTheLockScreenWhileTheServiceRuns() {
		ServiceController<MyLockScreenService> service = Robolectric.buildService(MyLockScreenService.class).create();
		broadcast(Intent.ACTION_SCREEN_OFF);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(MyLockActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// After destroy the receiver is unregistered, so a second screen-off starts nothing.
		service.destroy();
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void bootStartsTheServiceOnlyWhenTheSwitchIsOn() {
		// No saved flag counts as off, so nothing is started at boot.
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertNull(shadowOf(app).getNextStartedService());

		// commit writes at once, so the next boot broadcast already reads true.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("lock_screen_on_off", true).commit();
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertEquals(MyLockScreenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
