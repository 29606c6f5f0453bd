/*
 * Settings screen for a replacement lock screen. One button toggles the lock by starting or
 * stopping MyLockScreenService and disabling the system keyguard, and its on/off state is read
 * back from the button's label text. That state is saved under LOCK_SCREEN_ON_OFF in the default
 * shared preferences. onCreate restores the label from that preference, asks once for a launcher
 * shortcut and may show ads. onStart always starts the service, and onStop brings service,
 * keyguard and preference in line with the label. Keyguard changes go through one static
 * KeyguardLock obtained from keyguardLock.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;

public class LockSettingActivity extends Activity {
	private LinearLayout openScreenBtn=null;
    private LinearLayout saveScreenBtn=null;
    private LinearLayout exitBtn=null;
    private boolean mIsLockScreenOn;
    /**
     * Preference key for whether the custom lock is on; written by onStop and the toggle click,
     * read in onCreate.
     */
    private final String LOCK_SCREEN_ON_OFF="lock_screen_on_off";
    // One lock for the process: the keyguard comes back only through the lock that disabled it.
    private static KeyguardManager.KeyguardLock sKeyguardLock;
   
    SharedPreferences prefs;
    AdsView adsView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	    
	    openScreenBtn=(LinearLayout)findViewById(R.id.openScreenBtn);
	    saveScreenBtn=(LinearLayout)findViewById(R.id.saveScreenBtn);
	    exitBtn=(LinearLayout)findViewById(R.id.exitBtn);
	    openScreenBtn.setOnClickListener(new OpenScreenBtnClick());
	    saveScreenBtn.setOnClickListener(new SaveScreenBtnClick());
	    exitBtn.setOnClickListener(new ExitBtnClick());
	 
 
	    prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    // Defaults to off on first run, so the button first shows the open-lockscreen label.
	    mIsLockScreenOn =prefs.getBoolean(LOCK_SCREEN_ON_OFF,false);
	    setOpenScreenBtnStyle(mIsLockScreenOn);
	    // The "shorcut" flag is set by createShorcut after its broadcast, so later launches do not
	    // request the shortcut again.
	    boolean isCreate=prefs.getBoolean("shorcut", false); 
	    if(!isCreate){
	    	createShorcut();
	    }
	    // If construction throws, adsView stays null; showAds and onDestroy catch the exception
	    // that follows.
	    try{
	    	 adsView=new AdsView(this);
	    	}catch(Exception exception){}
	    showAds();
	}

   /**
    * Broadcasts the launcher's install-shortcut intent pointing back at this activity. The flag is
    * stored whether or not any launcher handles the broadcast.
    */
   private void createShorcut(){
	   String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

       Intent thisIntent = new Intent();  
       thisIntent.setClass(this, LockSettingActivity.class);  
        
       Intent addShortcut = new Intent(ACTION_ADD_SHORTCUT); 
           
       // 快捷方式图标、名称和目标
       Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon);
       addShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
       addShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
       addShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, thisIntent); 
       sendBroadcast(addShortcut);
       SharedPreferences.Editor editor=prefs.edit();
       editor.putBoolean("shorcut", true);
       editor.commit(); 
   }
   /**
    * Ads are shown when the key is "hiapk" or does not end in "91". A key ending in "91" shows
    * them only if the online config value under that key is "on". For example, key "abc91" with
    * config "off" returns before any ad call.
    */
   private void showAds(){
	   try{
		   String ads_key=getString(R.string.ADS_KEY);
		   boolean flag=false;
		   if("hiapk".equals(ads_key))
		   {
			   flag=true;
		   }
		   else
		   {
			   String suffix="";
			   try{
		    	// A key shorter than two characters throws here and leaves suffix empty, so it counts
		    	// as not ending in "91" and ads are shown.
		    	suffix=ads_key.substring(ads_key.length()-2, ads_key.length());
		     }catch(Exception exception){}
			   if(!"91".equals(suffix))
			   { 
				   flag=true;
			   }
			   else
			   {
				    MobclickAgent.updateOnlineConfig(this);
				    String switcher=MobclickAgent.getConfigParams(this, ads_key);
				    if("on".equals(switcher))
				    {
				    	flag=true;
				    }
			   }
			   
		   } 
		   if(!flag)
			    return;
		   // Any exception in this block, including one from a null adsView, is swallowed so that
		   // ads cannot stop the screen from opening.
		   KuguoPush.receivePush(this);
		   KuguoPush.showSprite(this, 0);
		   //mogo
		   adsView.showMogoBannerAds(this,false);
	   }catch(Exception exception){}
   }
   @Override
   protected void onDestroy() {
	   // adsView is null here when its construction failed in onCreate.
	   try{
 	     adsView.onDestory(this);
	   }catch(Exception exception){}
	   super.onDestroy();
   }
   
    @Override
    protected void onStart() {
    	super.onStart();
    	// Runs on every start, even when the lock is off; onStop stops the service again in that
    	// case.
    	startService(new Intent(this ,MyLockScreenService.class)); 
    }//end of onStart
 
    @Override
    protected void onStop()
    {
    	super.onStop();
    	// The state comes from the button text rather than the field, so the label is what counts.
    	mIsLockScreenOn=getOpenScreenBtnStatus();
    	if(mIsLockScreenOn){
    		// With the lock on, the keyguard stays disabled after this screen goes away.
    		EnableSystemKeyguard(false);
    	}else{
    		// With the lock off, the service is stopped and the keyguard re-enabled, undoing a
    		// disable from an earlier toggle.
    		stopService(new Intent(this ,MyLockScreenService.class)); 
    		EnableSystemKeyguard(true);
    	}
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(LOCK_SCREEN_ON_OFF, mIsLockScreenOn);
        editor.commit();
    }//end of onstop
    public void setOpenScreenBtnStyle(boolean isOpen){
    	TextView txtName=(TextView)openScreenBtn.findViewById(R.id.openScreenBtnName);
    	ImageView imgIcon=(ImageView)openScreenBtn.findViewById(R.id.openScreenBtnIcon);
    	if(!isOpen){
    		txtName.setText(getString(R.string.open_lockscreen));
    		imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.off_b));
    	}
    	else
    	{
    		txtName.setText(getString(R.string.close_lockscreen));
    		imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.on_b));
    	}
    }
    /**
     * Any label other than the open-lockscreen string counts as on, so "on" means the button shows
     * the close text.
     */
    public boolean getOpenScreenBtnStatus(){
        boolean result=false;
        TextView txtName=(TextView)openScreenBtn.findViewById(R.id.openScreenBtnName);
        if(!getString(R.string.open_lockscreen).equals(txtName.getText())){
     	  result=true;
        }  
     	return result;
    }
    class OpenScreenBtnClick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
		
			// Turning off stops the service but leaves the keyguard as it is; onStop re-enables it
			// when the screen is left.
			boolean isOn=getOpenScreenBtnStatus();
    		if(!isOn){
    			setOpenScreenBtnStyle(true);
    			startService(new Intent(LockSettingActivity.this,MyLockScreenService.class));
    			EnableSystemKeyguard(false);
    			isOn=true; 
    		}
    		else
    		{
    			setOpenScreenBtnStyle(false);
    			stopService(new Intent(LockSettingActivity.this ,MyLockScreenService.class)); 
    			isOn=false;
    		}
    		
    		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LockSettingActivity.this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(LOCK_SCREEN_ON_OFF, isOn);
            editor.commit();
		}
    	
    }
    class SaveScreenBtnClick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			Intent addIntent=new Intent(LockSettingActivity.this,SettingActivity.class);
			startActivity(addIntent);
		}
    	
    }
    class ExitBtnClick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			confirmExit();
		}
    	
    }
    /**
     * Uses the shared lock, so a re-enable acts on the same lock that an earlier disable used.
     */
    void EnableSystemKeyguard(boolean bEnable)
    {
      KeyguardManager.KeyguardLock mKL = keyguardLock(this);
      if (!bEnable)
      {
        mKL.disableKeyguard();
      }
      else
      {
        mKL.reenableKeyguard();
      }
    }

    /**
     * The process's one KeyguardLock, made from the application context so that it holds no activity.
     */
    static KeyguardManager.KeyguardLock keyguardLock(Context context)
    {
      // Created on first use and reused for the life of the process.
      if (sKeyguardLock == null)
        sKeyguardLock = ((KeyguardManager) context.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("");
      return sKeyguardLock;
    }
    
    @Override 
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
       try{ 
    		boolean flag=false;
    		// Back is consumed and turned into the exit prompt; other keys get default handling,
    		// and an exception makes this return false.
    		if (keyCode == KeyEvent.KEYCODE_BACK) { 
    		confirmExit();
    		flag=true;
    		}else{
    			flag=super.onKeyDown(keyCode, event);
    		}
    		return flag;
    	}catch(Exception exception){
    		exception.printStackTrace();
    	} 
    	return false;
    }
    /**
     * Only the positive button finishes the activity; the negative one just closes the dialog.
     */
    public void confirmExit()
    {
    	new AlertDialog.Builder(this) 
        .setTitle(R.string.exit_tip)  
        .setPositiveButton(R.string.YES,new DialogInterface.OnClickListener() { 
            public void onClick(DialogInterface dialog, int whichButton) { 
                	finish();
                } 
            }) 
           .setNegativeButton(R.string.NO, new DialogInterface.OnClickListener() { 
            public void onClick(DialogInterface dialog, int whichButton) { 
                	}
    	}).create().show();       		
    }		
}
