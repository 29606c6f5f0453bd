/*
 * Shows a full-screen lock screen. onCreate turns off the system keyguard and saves the screen
 * size in the shared ApplicationSession. It then shows one of two custom views based on the
 * lock-style setting, and starts Kuguo push ads when an online config switch reads "on". onDestroy
 * frees the chosen view's bitmaps and the ad resources, onPause stops music, and every key event
 * is swallowed.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.app.Activity;
import android.app.KeyguardManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.kuguo.ad.KuguoAdsManager;
import com.mobclick.android.MobclickAgent;

/**
 * 苹果手机锁屏与翻页锁屏
 *
 */
public class MyLockActivity extends Activity{
	
	/**
	 * 手机锁
	 */
	DrawIphoneLockScreen iphoneLock;
	/**
	 * 翻页锁
	 */
	DrawPageLockScreen pageLock;
	
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        //设置全屏
        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Window features must be requested before setContentView runs below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        					 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //禁用系统锁屏
        EnableSystemKeyguard(false);
        //设置全级会话变量
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        ApplicationSession session = ApplicationSession.getInstance();
        // The width and height go into the process-wide session singleton under these two keys.
        session.setAttribute("screenWidth", screenWidth);
        session.setAttribute("screenHeight", screenHeight);
		// getLockStyle gives 1, also when unset, for the iPhone-style view; any other value picks
		// the page view. Only one of the two view fields is ever assigned, and the other stays
		// null.
		if(SettingActivity.getLockStyle(this)==1){
			//设置为本锁屏界面
	        iphoneLock = new DrawIphoneLockScreen(this);
	        setContentView(iphoneLock);
		}
		else{
			//设置为本锁屏界面
	        pageLock = new DrawPageLockScreen(this);
	        setContentView(pageLock);	
		}
	 // Any failure in the ad setup is swallowed, so the lock view set above still shows.
	 try {
		    //	友盟
		 	String ads_key = getString(R.string.ADS_KEY);
		 	//友盟在线参数
			MobclickAgent.updateOnlineConfig(this);
			String switcher = MobclickAgent.getConfigParams(this, ads_key);
			//开启Kuguo推送服务
			if("on".equals(switcher)){	
				KuguoPush.receivePush(this);
				//推送精灵
				KuguoPush.showSprite(this, 0);
			}
	    }  catch (Exception e) {
		}
        
	}
   @Override
    protected void onDestroy() {
		//资源回收
	try {	
			// The null checks keep bitmap release off the view that was never created.
			if(SettingActivity.getLockStyle(this)==1&&iphoneLock!=null)
				iphoneLock.onDestoryBitmap();
			else if(pageLock!=null)
				pageLock.onDestoryBitmap();
			//回收酷果广告资源
			KuguoAdsManager.getInstance().recycle(this);
			System.gc();
		} catch (Exception e) {
		}
		super.onDestroy();
    }
    
    /**
    * 禁用系统锁屏
    * @param bEnable true-可用，false-禁用
    */
   void EnableSystemKeyguard(boolean bEnable)
   {
   	// The keyguard lock comes from LockSettingActivity.keyguardLock; the flag picks disable or
   	// re-enable on it.
   	KeyguardManager.KeyguardLock mKeyguardLock = LockSettingActivity.keyguardLock(this);
   	if(bEnable)
   	{
   		mKeyguardLock.reenableKeyguard();	
   	}else
   	{
   		mKeyguardLock.disableKeyguard();
   	}
   }

    @Override 
    protected void onPause(){
    	// Failures from Music.stop are caught, so super.onPause is still reached; Android throws
    	// if it is skipped.
    	try {
	    	Music.stop(this);//停止播放音乐
		} catch (Exception e) {
		}
    	 super.onPause();
    }   
    
    /**
     * 忽略所有按键事件
     */
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returning true marks each dispatched key event as handled, so keys such as Back never
		// reach the activity or its views.
		return true;
	}


}
