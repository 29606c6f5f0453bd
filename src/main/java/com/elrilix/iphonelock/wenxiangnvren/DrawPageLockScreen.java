/*
 * Slides the lock screen sideways with the finger. onTouchEvent turns the finger's travel since
 * ACTION_DOWN into pageX and redraws. onDraw shifts the wallpaper, the date and the optional text
 * of the day left by pageX, all in one saved canvas state so they move together. On release the
 * page snaps to 0, or to the full width and unlocks.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * Page lock screen: the wallpaper, clock and date of DrawIphoneLockScreen on a page that follows
 * the finger to the left. Released past half the screen width it unlocks as the iPhone screen
 * does; released earlier it falls back.
 */
public class DrawPageLockScreen extends DrawIphoneLockScreen {

	/**
	 * X of the last ACTION_DOWN; every later event measures the drag from it.
	 */
	private int downX;

	/**
	 * How far the page is shifted left, from 0 up to mScrWidth; the Math.max in onTouchEvent keeps
	 * it from going negative.
	 */
	private int pageX;

	private String oneText;

	private Paint textPaint = new Paint();

	public DrawPageLockScreen(Context context) {
		super(context);
		if (SettingActivity.getEveryOne(context)) {
			// Fetched once per view, so the text stays the same while this view lives; when the
			// every-one setting is off it stays null and drawOneText is skipped.
			oneText = new MakeText().autoGetOneText();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		canvas.save();
		// Moves all later drawing left by pageX; the black fill above shows in the strip the page
		// uncovers on the right.
		canvas.translate(-pageX, 0);
		canvas.drawBitmap(background, 0, 0, null);
		drawDate(canvas);
		if (oneText != null) {
			drawOneText(canvas);
		}
		canvas.restore();
	}

	/**
	 * The text of the day, under the date, broken into lines that fit the screen width.
	 */
	private void drawOneText(Canvas canvas) {
		textPaint.setColor(SettingActivity.getTextColor(context));
		textPaint.setAntiAlias(true);
		// A third of the chosen font size, so a font size of 60 gives 20-pixel text.
		textPaint.setTextSize(SettingActivity.getFontSize(context) / 3);
		textPaint.setTextAlign(Paint.Align.CENTER);
		float y = 170;
		int start = 0;
		while (start < oneText.length()) {
			// Counts how many characters fit in the width less 40 pixels, 20 on each side; on a
			// 320-pixel screen that is 280 pixels per line.
			int count = textPaint.breakText(oneText, start, oneText.length(), true, mScrWidth - 40, null);
			canvas.drawText(oneText, start, start + count, mScrWidth >> 1, y, textPaint);
			start += count;
			// Line step is 1.4 times the text size, so 20-pixel text steps down 28 pixels per
			// line.
			y += textPaint.getTextSize() * 1.4f;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = x;
		}
		// A drag to the right gives a negative value, which is clamped to 0, so the page never
		// moves right; down at 300 and now at 200 gives pageX 100.
		pageX = Math.max(0, downX - x);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// On a 320-pixel width the limit is 160: a release 250 pixels from the start unlocks,
			// and one 100 pixels from it falls back to 0.
			if (pageX > mScrWidth / 2) {
				pageX = mScrWidth;
				unlock();
			} else {
				pageX = 0;
			}
		}
		invalidate();
		// Returning true claims the gesture, so the MOVE and UP events keep coming to this view.
		return true;
	}
}
