/*
 * Robolectric tests of MyLockActivity under its two lock styles. The helpers save settings,
 * register the unlock sound so ShadowMediaPlayer can load it and collect every player created,
 * send a four-event drag, and record the text a view draws. Under the default style, a slide to
 * the end of iphoneLock plays the sound, vibrates and finishes. Under lock_style 2 only pageLock
 * exists, and it unlocks past half the width. Other tests check the clock and date format, colour
 * and size, the wallpaper on a large screen, and the wrapped text of the day.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MyLockActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	/**
	 * Takes key and value pairs and saves each value as a string, the form list settings store.
	 */
	private ActivityController<MyLockActivity> start(String... settings) {
		for (int i = 0; i < settings.length; i += 2) {
			PreferenceManager.getDefaultSharedPreferences(app).edit().putString(settings[i], settings[i + 1]).commit();
		}
		// Gives R.raw.music a 500 ms length; ShadowMediaPlayer needs media info for a data source
		// before it can load it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse(
				"android.resource://" + app.getPackageName() + "/" + R.raw.music)), new ShadowMediaPlayer.MediaInfo(500, 0));
		// Each player the app creates is added to players, so tests can count them and read their
		// state.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		return Robolectric.buildActivity(MyLockActivity.class).setup();
	}

	private void feedback(boolean music, boolean vibration) {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("music", music)
				.putBoolean("vibration", vibration).commit();
	}

	/**
	 * Sends DOWN, a MOVE at the midpoint, a MOVE at toX and UP at toX, 10 ms apart, all at the
	 * same y.
	 */
	private static void drag(View view, int fromX, int toX, int y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, y, 0));
	}

	/**
	 * Waits up to 60 rounds of 25 ms, about 1.5 s, idling the main looper each round so posted
	 * work runs. A false result means the activity had not begun finishing within that time.
	 */
	private static boolean finishes(Activity activity) throws InterruptedException {
		for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity.isFinishing();
	}

	/** What onDraw writes: each piece of text with its colour and size. */
	private static List<String> drawnText(View view) {
		// The canvas matches Robolectric's default 320 by 470 screen. The four-argument drawText
		// records text, colour and size; the range form records only the drawn substring, which is
		// what the wrapped text of the day uses. Other drawText forms are not recorded.
		final List<String> texts = new ArrayList<String>();
		view.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text + "|" + paint.getColor() + "|" + (int) paint.getTextSize());
			}

			@Override
			public void drawText(String text, int start, int end, float x, float y, Paint paint) {
				texts.add(text.substring(start, end));
			}
		});
		return texts;
	}

	private int vibrated() {
		// The duration of the last vibrate call as the shadow records it, 0 when there was none.
		return (int) shadowOf((Vibrator) app.getSystemService(Vibrator.class)).getMilliseconds();
	}

	@Test
	public void iphoneSlideToTheEndPlaysVibratesAndUnlocks() throws InterruptedException {
		feedback(true, true);
		ActivityController<MyLockActivity> controller = start();
		MyLockActivity activity = controller.get();
		drag(activity.iphoneLock, 50, 315, 400);
		assertTrue(finishes(activity));
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
		// 50 ms is the length of the unlock vibration.
		assertEquals(50, vibrated());

		// Pausing releases the player, which moves it to END.
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
	}

	@Test
	public void iphoneShortSlideStaysAndMusicOffIsSilent() throws InterruptedException {
		feedback(false, false);
		MyLockActivity activity = start().get();
		// Neither a drag from 50 to 150 nor one from 20 to 315 unlocks, while one from 150 to 315
		// does.
		drag(activity.iphoneLock, 50, 150, 400);
		assertFalse(finishes(activity));
		drag(activity.iphoneLock, 20, 315, 400);
		assertFalse(finishes(activity));

		drag(activity.iphoneLock, 150, 315, 400);
		assertTrue(finishes(activity));
		// With music and vibration off, no player is created and nothing vibrates.
		assertTrue(players.isEmpty());
		assertEquals(0, vibrated());
	}

	@Test
	public void iphoneDrawsClockAndDateInTheChosenFormatColourAndSize() {
		// text_color "4" comes out as Color.RED, and font_size "60" gives a 60-pixel clock and a
		// 20-pixel date, a third of it.
		MyLockActivity activity = start("date_format", "yyyy/MM/dd", "text_color", "4", "font_size", "60").get();
		int[] days = { R.string.Sunday, R.string.monday, R.string.Tuesday, R.string.Wednesday,
				R.string.Thursday, R.string.Friday, R.string.Saturday };
		// DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 indexes days from Sunday.
		String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + " "
				+ app.getString(days[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]);
		List<String> texts = drawnText(activity.iphoneLock);
		// Exactly two pieces of text: the date first, then the clock as HH:mm.
		assertEquals(2, texts.size());
		assertEquals(date + "|" + Color.RED + "|20", texts.get(0));
		assertTrue(texts.get(1), texts.get(1).matches("\\d\\d:\\d\\d\\|" + Color.RED + "\\|60"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w600dp-h1000dp-mdpi")
	public void iphoneWallpaperFillsAScreenLargerThanItsPicture() {
		MyLockActivity activity = start().get();
		Bitmap shot = Bitmap.createBitmap(600, 1000, Bitmap.Config.ARGB_8888);
		activity.iphoneLock.draw(new Canvas(shot));
		assertNotEquals(Color.BLACK, shot.getPixel(595, 500));
		assertNotEquals(Color.BLACK, shot.getPixel(300, 850));
	}

	@Test
	public void pageTurnedPastHalfUnlocksAndShorterFallsBack() throws InterruptedException {
		// lock_style "2" builds pageLock only, so iphoneLock is null.
		MyLockActivity activity = start("lock_style", "2").get();
		assertNull(activity.iphoneLock);
		// On the 320-pixel screen half is 160: a 100-pixel drag falls back, and a 250-pixel one
		// unlocks.
		drag(activity.pageLock, 300, 200, 200);
		assertFalse(finishes(activity));
		drag(activity.pageLock, 300, 50, 200);
		assertTrue(finishes(activity));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pageShowsTheTextOfTheDayWrappedWhenEveryOneIsOn() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("every_one", true).commit();
		MyLockActivity activity = start("lock_style", "2").get();
		List<String> texts = drawnText(activity.pageLock);
		// The first two entries are the date and clock, and the rest are the wrapped lines. More
		// than 3 entries means at least two lines, and joined they give back the whole text, so
		// wrapping lost no characters.
		assertTrue(texts.size() > 3);
		assertEquals(new MakeText().autoGetOneText(), String.join("", texts.subList(2, texts.size())));
	}
}
