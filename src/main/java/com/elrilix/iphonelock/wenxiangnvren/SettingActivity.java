/*
 * Preference screen built from R.xml.set. Its static getters read the same default
 * SharedPreferences, so other classes get the lock style, music, vibration, background, font size,
 * date format and text color with fixed defaults. onCreate registers this activity as a change
 * listener, creates the ad view and reads the online ad switch. init then resets the "setmode"
 * checkbox after creation, after each preference change or click, and on a result for request code
 * 2. Clicking a keyed preference opens the Waps offer wall when the switch is on and no offer
 * status is recorded.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.mobclick.android.MobclickAgent;

public class SettingActivity extends PreferenceActivity implements
		OnSharedPreferenceChangeListener {
	AdsView adsView;
	String switcher;
	private static final String OPT_MUSIC = "music";
	private static final boolean OPT_MUSIC_DEF = false;

	private static final String OPT_VIB = "vibration";
	private static final boolean OPT_VIB_DEF = false;

	private static final String OPT_EVERY_ONE = "every_one";
	private static final boolean OPT_EVERY_ONE_DEF = false;
	SharedPreferences sp;

	/**
	 * setmode is left enabled in every branch. Only when switcher is "on" is its checked state
	 * forced to the ad view's offer status, which counts as false while adsView is null. The prefs
	 * argument is unused.
	 */
	private void init(SharedPreferences prefs) {
		CheckBoxPreference setmode = (CheckBoxPreference) this.findPreference("setmode");
		boolean flag = adsView != null && adsView.getWapsOfferStatus();
		if ("on".equals(switcher)) {
			if (flag) {
				setmode.setEnabled(true);
				setmode.setChecked(true);
			} else {
				setmode.setEnabled(true);
				setmode.setChecked(false);
			}
		} else {
			setmode.setEnabled(true);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 2
				&& (resultCode == Activity.RESULT_OK ))
		{
			init(sp);
		}
	}

	public static boolean getMusic(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(OPT_MUSIC, OPT_MUSIC_DEF);
	}

	public static boolean getVib(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(OPT_VIB, OPT_VIB_DEF);
	}

	public static int getBigImg(Context context) {
		// List preferences store strings, so the value is parsed: an unset key gives "0", which
		// becomes 0. A non-numeric stored string would throw NumberFormatException.
		return Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(
				context).getString("bg_img", "0"));
	}

	public static int getFontSize(Context context) {
		return Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(
				context).getString("font_size", "80"));
	}

	public static String getDateFormat(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("date_format", "yy-MM-dd");
	}

	public static boolean getEveryOne(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(OPT_EVERY_ONE, OPT_EVERY_ONE_DEF);
	}

	/**
	 * Maps the stored value "1" to "7" onto a Color constant, e.g. "4" gives RED. Empty, "3" or
	 * any other value gives WHITE.
	 */
	public static int getTextColor(Context context) {
		String text_color = PreferenceManager.getDefaultSharedPreferences(
				context).getString("text_color", "");
		int val = Color.WHITE;
		if ("1".equals(text_color)) {
			val = Color.BLACK;
		} else if ("2".equals(text_color)) {
			val = Color.GRAY;
		} else if ("3".equals(text_color)) {
			val = Color.WHITE;
		} else if ("4".equals(text_color)) {
			val = Color.RED;
		} else if ("5".equals(text_color)) {
			val = Color.GREEN;
		} else if ("6".equals(text_color)) {
			val = Color.BLUE;
		} else if ("7".equals(text_color)) {
			val = Color.YELLOW;
		}
		return val;
	}

	/**
	 * 返回值为1时是苹果手机锁屏，其他值为翻页锁屏
	 * 
	 * @param context
	 * @return
	 */
	public static int getLockStyle(Context context) {
		// An unset key gives "1", which selects the iPhone-style lock.
		return Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(
				context).getString("lock_style", "1"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.set);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		sp = prefs;
		// This registration pairs with the unregister in onDestroy.
		sp.registerOnSharedPreferenceChangeListener(this);
		// If AdsView construction throws, adsView stays null and switcher may stay null. A null
		// switcher makes switcher.equals in the click handler throw, and that handler's catch
		// absorbs it.
		try {
			adsView = new AdsView(this);
			showBannerAds();
		} catch (Exception e) {
		}
		init(sp);

	}

	private void showBannerAds() {
		try {
			String ads_key = getString(R.string.ADS_KEY);
			// 友盟在线参数
			MobclickAgent.updateOnlineConfig(this);
			// switcher is kept in a field because init and onPreferenceTreeClick test it later.
			switcher = MobclickAgent.getConfigParams(this, ads_key);
			boolean flag = false;
			// Key "hiapk" always shows the banner, and so does a key not ending in "91", e.g.
			// "abc12". A key ending in "91" shows it only if switcher is "on". A key shorter than
			// two characters makes substring throw, leaving suffix empty, so the banner shows.
			if ("hiapk".equals(ads_key)) {
				flag = true;
			} else {
				String suffix = "";
				try {
					suffix = ads_key.substring(ads_key.length() - 2,
							ads_key.length());
				} catch (Exception e) {
				}
				if (!"91".equals(suffix))// 非91
				{
					flag = true;
				} else if ("on".equals(switcher)) {// 是91并且在线开关是开启状态
					flag = true;
				}
			}
			if (flag) {
				adsView.showMogoBannerAds(this, false);
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		sp.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		Sys.print("==================onPreferenceTreeClick==================");
		// Keyless preferences skip the offer wall but still refresh the checkbox below.
		if (preference.getKey() != null) {

			boolean flag = adsView != null && adsView.getWapsOfferStatus();
			if (!flag) {
				try {
					if (switcher.equals("on")){
						adsView.showWapsAds(this);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		
		 init(sp);
		// The super call lets the framework carry out the clicked preference's normal action.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		init(sp);
	}

}
