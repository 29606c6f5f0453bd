/*
 * Draws and drives a full-screen slide-to-unlock view for its host activity. The constructor reads
 * the screen size from ApplicationSession, renders the chosen wallpaper to a screen-sized bitmap
 * and loads the slider images. onDraw layers the wallpaper, top bar, track, knob and clock. Touch
 * moves the knob along the track, and releasing it near the right end starts a worker thread that
 * plays a sound, may vibrate, waits 300 ms and signals a handler that finishes the activity. A 500
 * ms runnable keeps resetting the window type while the view is shown.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DrawIphoneLockScreen extends View implements Runnable{	

	private final String TAG = "DrawLockScreen";

	/**
	 * Leftmost x of the knob, and its starting position.
	 */
	private final int LEFT_MARGIN = 25;

	/**
	 * Gap kept between the knob's rightmost stop in the touch path and the track's right edge.
	 */
	private final int RIGHT_MARGIN = 110;

	/**
	 * Pixels moved per D-pad press.
	 */
	private final int MOVE_X_PIXEL = 5;

	/**
	 * Top of the slider track; the constructor resets it to screen height minus track height.
	 */
	private int SLIDEBAR_Y = 160;

	/**
	 * Clock text size; the date line uses a third of it.
	 */
	private int text_size=40;

	Bitmap background;

	private Bitmap mBgImage;

	private Bitmap mainTopImage;

	private Bitmap mSlideBtnImage;

	private Bitmap mSlideBtnUpImage;

	private Bitmap mSlideBtnDnImage;

	/**
	 * Current x of the knob's left edge.
	 */
	int movex;

	/**
	 * Finger's offset inside the knob at touch-down, kept so the knob does not jump under the
	 * finger.
	 */
	int fingerInBtn;

	/**
	 * True only from a touch-down on the knob until the next touch-up; it gates ACTION_MOVE.
	 */
	boolean mMoveValid;

	Context context;
	Activity mParentActivity;

    private int text_color;
	/**
	 * Filled from the session; both stay 0 when the values are missing or unparsable, and
	 * Bitmap.createBitmap rejects a zero size in drawableToBitmap.
	 */
	int mScrWidth;
	int mScrHeight;

	private Paint mPaint;
	
	private Handler handler;
	private int bg_img=0;

	public DrawIphoneLockScreen(Context context) {
		super(context);
		// Created on the constructing thread, so finish runs there even though run() executes on a
		// worker thread.
		handler = new Handler(){

			@Override
			public void handleMessage(Message msg) {
				mParentActivity.finish();
			}		
		};
		try {
			ApplicationSession as = ApplicationSession.getInstance();
			// "" + value turns a missing entry into "null", which fails to parse and leaves the
			// size at 0.
			mScrWidth = Integer.parseInt("" + as.getAttribute("screenWidth"));
			mScrHeight = Integer.parseInt("" + as.getAttribute("screenHeight"));
		} catch (Exception e) {

		}
		this.context = context;
		mParentActivity = (Activity) context;
		setFocusable(true);
		// The returned index picks one of the three wallpapers in bg_int.
		bg_img=SettingActivity.getBigImg(context);
		int[] bg_int={R.drawable.a_01,R.drawable.a_02,R.drawable.a_03};
        Drawable drawable =getResources().getDrawable(bg_int[bg_img]);
        background=drawableToBitmap(drawable);
		mBgImage = ( (BitmapDrawable)getResources().getDrawable( R.drawable.slidebg_01 ) ).getBitmap();
		mainTopImage = ( (BitmapDrawable)getResources().getDrawable( R.drawable.slidetop) ).getBitmap();
		mSlideBtnUpImage = ( (BitmapDrawable)getResources().getDrawable( R.drawable.slidebtnup ) ).getBitmap();
		mSlideBtnDnImage = ( (BitmapDrawable)getResources().getDrawable( R.drawable.slidebtndn) ).getBitmap();
		mSlideBtnImage = mSlideBtnUpImage;

		movex = LEFT_MARGIN;
		fingerInBtn = 0;
		mMoveValid = false;

		mPaint = new Paint();

		// Puts the track flush against the bottom of the screen.
		SLIDEBAR_Y = mScrHeight - mBgImage.getHeight();
		
		// Just call it once, the handler will auto loop my self
		
		mHandler.postDelayed(mDisableHomeKeyRunnable, 500);
	}
	
	/**
	 * Re-posts itself every 500 ms only while isShown is true, so the loop ends once the view
	 * leaves the screen.
	 */
	Runnable mDisableHomeKeyRunnable = new Runnable() {
		@Override
		public void run() {

			disableHomeKey();
			if (isShown()) {
				mHandler.postDelayed(mDisableHomeKeyRunnable, 500);
			}
		}
	};

	Handler mHandler = new Handler();
	
	public void disableHomeKey() {
		Activity activity = (Activity)context;
		 activity.getWindow().setType(
			        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	}
    /**
     * The drawable is scaled to a bitmap of the screen's size. Opaque drawables use RGB_565,
     * others ARGB_8888.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {  
        // Opaque drawables need no alpha channel, so the 16-bit format is enough for them.
        Bitmap.Config config =   
                        drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888  
                                        : Bitmap.Config.RGB_565;  
        Bitmap bitmap = Bitmap.createBitmap(mScrWidth, mScrHeight, config);  
        Canvas canvas = new Canvas(bitmap);  
        drawable.setBounds(0, 0, mScrWidth, mScrHeight);  
        drawable.draw(canvas);  
        return bitmap;  
    }
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Drawn back to front: each later bitmap covers the earlier ones.
		canvas.drawColor(Color.BLACK);
		canvas.drawBitmap(background, 0, 0, mPaint);
		canvas.drawBitmap(mainTopImage, 0, 0, mPaint);
		canvas.drawBitmap(mBgImage, 0, SLIDEBAR_Y, mPaint);

		// Centres the knob vertically on the track, then lifts it 2 px: with a 60 px track and a
		// 40 px knob, its top sits 8 px below the track's top.
		DrawImage(canvas, mSlideBtnImage, 0, 0, mSlideBtnImage.getWidth(),
				mSlideBtnImage.getHeight(), movex, SLIDEBAR_Y
						+ (mBgImage.getHeight() - mSlideBtnImage.getHeight())
						/ 2 - 2);
		drawDate(canvas);
	}

	/**
	 * Draws the clock and, under it, the date with the weekday, in the colour, size and format
	 * that the settings give.
	 */
	void drawDate(Canvas canvas) {
		String date_format=SettingActivity.getDateFormat(context);
		SimpleDateFormat sdf = new SimpleDateFormat(date_format);
		// Calendar numbers days from 1 (Sunday) to 7 (Saturday); the default branch leaves weekday
		// empty.
		int day_of_week=Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String weekday="";
		switch (day_of_week) {
		case 1:
			weekday = context.getString(R.string.Sunday);
			break;
		case 2:
			weekday = context.getString(R.string.monday);
			break;
		case 3:
			weekday = context.getString(R.string.Tuesday);
			break;
		case 4:
			weekday = context.getString(R.string.Wednesday);
			break;
		case 5:
			weekday = context.getString(R.string.Thursday);
			break;
		case 6:
			weekday = context.getString(R.string.Friday);
			break;
		case 7:
			weekday = context.getString(R.string.Saturday);
			break;
		default:
			break;
        }
	     
		// Settings are read on every draw, so changes show at the next redraw.
		text_color=SettingActivity.getTextColor(context);
		text_size=SettingActivity.getFontSize(context);
		Date now=new Date();
		String mDate = sdf.format(now);
		mPaint.setColor(text_color);
		mPaint.setAntiAlias(true);
		// Integer arithmetic: a size of 40 gives 13 px for the date line.
		mPaint.setTextSize(text_size*1/3);
		mPaint.setTextAlign(Paint.Align.CENTER);
		// Both lines are centred horizontally, with the date's baseline at y=130 and the clock's
		// at y=100.
		canvas.drawText(mDate+" "+weekday, mScrWidth >> 1, 130, mPaint);
		
		SimpleDateFormat  sdf1 = new SimpleDateFormat ("HH:mm");
		mPaint.setColor(text_color);
		mPaint.setAntiAlias(true);
		mPaint.setTextSize(text_size);
		mPaint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(sdf1.format(now), mScrWidth >> 1, 100, mPaint);
	}

	/**
	 * Copies the w×h region at (x, y) of the bitmap to an equal-size region at (bx, by), without
	 * scaling.
	 */
	public void DrawImage(Canvas canvas, Bitmap blt, int x, int y, int w, int h,
			int bx, int by) {
		Rect src = new Rect(x, y, x + w, y + h);
		Rect dst = new Rect(bx, by, bx + w, by + h);
		canvas.drawBitmap(blt, src, dst, mPaint);
	}

	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			// Moves only if a full step stays within the left margin: at movex 27 nothing changes.
			if (movex >= LEFT_MARGIN + MOVE_X_PIXEL) {
				movex -= MOVE_X_PIXEL;
			}
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			// Key moves stop once the knob's right edge would come within LEFT_MARGIN plus one
			// step of the track's end.
			if (movex + mSlideBtnImage.getWidth() <= mBgImage.getWidth()
					- LEFT_MARGIN - MOVE_X_PIXEL) {
				movex += MOVE_X_PIXEL;
			}
		}

		Log.i(TAG, "onKeyDown this.movex=" + movex);
		this.postInvalidate();
		return super.onKeyDown(keyCode, msg);
	}

	public boolean onTouchEvent(MotionEvent event) {
		Log.i(TAG, "onTouchEvent MotionEvent=" + event);
               
		int eventAction = event.getAction();
		if (eventAction == MotionEvent.ACTION_MOVE) {
			if (mMoveValid == true) {
				int x = (int) event.getX();
				Log.i(TAG, "ACTION_MOVE x: " + event.getX() + "y: "
						+ event.getY());
				Log.i(TAG, "ACTION_MOVE movex: " + movex);

				// Target is finger x minus grab offset, clamped to [LEFT_MARGIN,
				// trackWidth−RIGHT_MARGIN−knobWidth]; the test allows 5 px of slack. With track
				// 300 and knob 60 the max is 130: a target of 180 becomes 130, while 133 is kept
				// as is.
				if ((x - fingerInBtn) > mBgImage.getWidth() - RIGHT_MARGIN + 5
						- mSlideBtnImage.getWidth()) {
					movex = mBgImage.getWidth() - RIGHT_MARGIN
							- mSlideBtnImage.getWidth();
				} else if ((x - fingerInBtn) < LEFT_MARGIN) {
					movex = LEFT_MARGIN;
				} else {
					movex = x - fingerInBtn;
				}
			}
		} else if (eventAction == MotionEvent.ACTION_DOWN) {

			int x = (int) event.getX();
			int y = (int) event.getY();
			// The hit box starts at the knob's centred top and runs a full track height downward.
			int sly = SLIDEBAR_Y
					+ (mBgImage.getHeight() - mSlideBtnImage.getHeight()) / 2;
			int sly2 = sly + mBgImage.getHeight();

			if (y > sly && y < sly2 && x > movex
					&& x < (movex + mSlideBtnImage.getWidth())) {               
				mSlideBtnImage = mSlideBtnDnImage;
				fingerInBtn = x - movex;
				mMoveValid = true;
			} else {
				mMoveValid = false;
			}
		} else if (eventAction == MotionEvent.ACTION_UP) {
			// The up image is restored before w is computed, so w uses its width.
			mSlideBtnImage = mSlideBtnUpImage;
			mMoveValid = false;

			int w = mBgImage.getWidth() - RIGHT_MARGIN
					- mSlideBtnImage.getWidth();        

			// 滑块接近右端时解锁
			if (movex >= w - 15) {                            
				unlock();
			}

		}
		this.postInvalidate();

		super.onTouchEvent(event);
		return true;
	}
	/**
	 * Returns true without calling super, so this view never passes key events on to onKeyDown.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) 
	{ 
	return true;
	} 

	void unlock() {
		// Runs off the UI thread so the sound, vibration and 300 ms wait do not block drawing.
		Thread thread = new Thread(this);
		thread.start();
	}

	@Override
	public void run() {
      
		try {
			Music.play(context, R.raw.music);
		} catch (Exception e) {
		}
		
		try {
			if (SettingActivity.getVib(context)) {
				TipHelper.Vibrate(mParentActivity, 50);
				
			}
		} catch (Exception e) {
		}
		
		try {
			Thread.sleep(300);
		} catch (Exception e) {

		}

		// Hands back to the handler made in the constructor, which finishes the activity.
		handler.sendEmptyMessage(0);
	}
	
	/**
	 * Clears all six bitmap fields; call it only once the view will no longer draw, because onDraw
	 * uses them.
	 */
	public void onDestoryBitmap(){
		 if(background!=null && !background.isRecycled()){
			 background.recycle();
			 background=null;			 
			}
		 if(mainTopImage!=null && !mainTopImage.isRecycled()){
			 mainTopImage.isRecycled();
			 mainTopImage=null;			 
			}
		 if(mBgImage!=null && !mBgImage.isRecycled()){
			 mBgImage.isRecycled();
			 mBgImage=null;
			}
		 if(mSlideBtnImage!=null && !mSlideBtnImage.isRecycled()){
			 mSlideBtnImage.isRecycled();
			 mSlideBtnImage=null;
			}
		 if(mSlideBtnUpImage!=null && !mSlideBtnUpImage.isRecycled()){
			 mSlideBtnUpImage.isRecycled();
			 mSlideBtnUpImage=null;
			}
		 if(mSlideBtnDnImage!=null && !mSlideBtnDnImage.isRecycled()){
			 mSlideBtnDnImage.isRecycled();
			 mSlideBtnDnImage=null;
			}
	}
}
