/*
 * Robolectric tests of the settings screen and the points-paid option. The first test checks that
 * every preference key exists, and that the static getters give the defaults and then track list
 * changes. The other two tap the "music" row, which shows a dialog with the points balance. With 0
 * points the purchase fails and the failure dialog opens the offer wall. With 9 points the
 * purchase takes all of them, saves "offer", ticks "setmode" and stops the dialog from coming
 * back.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	/**
	 * JUnit makes a new test object for each test, so every test gets a freshly set-up activity.
	 */
	private final SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);

	@After
	public void letPointsGo() {
		// Clears the shared AppConnect instance, so points awarded in one test don't carry into
		// the next.
		AppConnect.getInstance(activity).finalize();
	}

	/** Taps the "music" row, as a finger does; the points dialog is the answer when there is one. */
	private AlertDialog tapSetting() {
		ShadowAlertDialog.reset();
		// Idling runs the click handler and the points query; getLatestAlertDialog returns null if
		// no dialog was shown after the reset.
		shadowOf(activity.getListView()).performItemClick(1);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void screenHoldsEveryKeyAndChoicesReachTheGetters() {
		for (String key : new String[] { "music", "vibration", "every_one", "setmode", "bg_img",
				"font_size", "date_format", "text_color", "lock_style" }) {
			assertNotNull(key, activity.findPreference(key));
		}
		// Defaults: lock style 1, white text, font size 80 and the yy-MM-dd date format.
		assertEquals(1, SettingActivity.getLockStyle(activity));
		assertEquals(Color.WHITE, SettingActivity.getTextColor(activity));
		assertEquals(80, SettingActivity.getFontSize(activity));
		assertEquals("yy-MM-dd", SettingActivity.getDateFormat(activity));

		((ListPreference) activity.findPreference("lock_style")).setValue("2");
		((ListPreference) activity.findPreference("text_color")).setValue("6");
		assertEquals(2, SettingActivity.getLockStyle(activity));
		assertEquals(Color.BLUE, SettingActivity.getTextColor(activity));
	}

	@Test
	public void unpaidOfferFailsAndOpensTheOfferWall() {
		AlertDialog dialog = tapSetting();
		// The message is openAdsTip, a full-width colon and the balance, 0 here.
		assertEquals(activity.getString(R.string.openAdsTip) + "：0", shadowOf(dialog).getMessage().toString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);

		AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.openFailure), shadowOf(failure).getMessage().toString());
		// With 0 points spending fails; the failure dialog's negative button opens MyAdView as the
		// offer wall, and "setmode" stays unticked.
		press(failure, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(MyAdView.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(((CheckBoxPreference) activity.findPreference("setmode")).isChecked());
	}

	@Test
	public void ninePointsBuyTheOfferOnce() {
		AppConnect.getInstance(activity).awardPoints(9);
		AlertDialog dialog = tapSetting();
		assertEquals(activity.getString(R.string.openAdsTip) + "：9", shadowOf(dialog).getMessage().toString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);

		// An array so the anonymous callback can write the result; -1 remains if the callback
		// never runs.
		final int[] left = { -1 };
		AppConnect.getInstance(activity).getPoints(new UpdatePointsNotifier() {
			public void getUpdatePoints(String currencyName, int pointTotal) {
				left[0] = pointTotal;
			}

			public void getUpdatePointsFailed(String error) {
			}
		});
		// A balance of 0 after starting at 9 shows the purchase took all 9 points.
		assertEquals(0, left[0]);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("offer", false));
		assertTrue(((CheckBoxPreference) activity.findPreference("setmode")).isChecked());
		// Once bought, tapping the row shows no dialog at all.
		assertNull(tapSetting());
	}
}
