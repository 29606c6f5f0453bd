/*
 * Wraps three ad SDKs behind one object that an activity creates and keeps for its lifetime. The
 * constructor registers with the WAPS AppConnect service and asks for the user's point balance.
 * That balance arrives later in getUpdatePoints and is stored in count. showWapsAds reads count to
 * decide whether to spend nine points and set the "offer" flag in default shared preferences,
 * which getWapsOfferStatus reads back. showMogoBannerAds lays an AdMogo banner over the activity's
 * content, and onDestory releases all three SDKs at the end of the activity's life.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;
import com.admogo.AdMogoManager;
import com.kuguo.ad.KuguoAdsManager;
import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

public class AdsView implements UpdatePointsNotifier,AdMogoListener{
    /**
     * Typed as Activity because the dialogs and SDK calls need one; the constructor casts the
     * passed Context, so callers must pass an Activity.
     */
    Activity context;
     /**
      * Latest point total reported by the WAPS callback; stays 0 until the first report arrives.
      */
     private int count=0;
	public AdsView(Context mContext){
		context=(Activity) mContext;
		String adViewClassName = MyAdView.class.getName();   
		 // Initialising with the id and key comes first, so the single-argument getInstance calls
		 // below reuse this instance.
		 AppConnect.getInstance(context.getString(R.string.wapsid),context.getString(R.string.ADS_KEY), context); 
		 AppConnect.getInstance(mContext).setAdViewClassName(adViewClassName); 
		 // Starts an asynchronous balance query; the answer lands in getUpdatePoints, not here.
		 AppConnect.getInstance(context).getPoints(this);
		  
	}
	
	   public void showMogoBannerAds(Context context, boolean isTop){  
		   Activity act=(Activity) context;
			AdMogoLayout adMogoLayoutCode=new AdMogoLayout(act, act.getString(R.string.ADMOGO_KEY));
			// Full width and content height; the gravity set below then pins the banner to the top
			// or bottom edge.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			if(isTop){
				params.topMargin = 0;
				params.gravity = Gravity.TOP;
			}else{
				params.bottomMargin = 0;
				params.gravity = Gravity.BOTTOM;
			}

			// 处理广告条的事件监听
			adMogoLayoutCode.setAdMogoListener(this);
			// addContentView lays the banner over the existing layout instead of replacing it.
			act.addContentView(adMogoLayoutCode, params);

		}
	   public void onDestory(Context context){
		   /************************************************************************
			    * 如果想关闭所有广告，使用AdMogoManager.clear()进行清理操作。
			    *********************************************************************/
		   AdMogoManager.clear();
		   AppConnect.getInstance(context).finalize(); //释放waps资源
		   KuguoAdsManager.getInstance().recycle(context);
	   }
	   public void showMore(Activity activity){
		   AppConnect.getInstance(activity).showMore(activity);
	   }
	public void showWapsAds(Activity mContext) {
	
 try {  
	 // Requests a fresh balance, then sleeps two seconds on the calling thread so the callback can
	 // update count before the dialog shows it; a slower reply leaves the previous value on
	 // screen.
	 AppConnect.getInstance(context).getPoints(this); 
     Thread.sleep(2000);  
 } catch(InterruptedException e) {e.printStackTrace();  
 }  
 
 Sys.print("count====="+count);
		new AlertDialog.Builder(context).setTitle(context.getString(R.string.openTip))
				.setMessage(context.getString(R.string.openAdsTip)+"："+count)
				.setPositiveButton(context.getString(R.string.openAdsOn), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialoginterface, int i) {
						 // Nine points is the price: with 12 points, 9 are spent and the flag is
						 // set; with 8, the user gets a second dialog that offers to earn more.
						 if(count>=9){
							 // Passes this object as the notifier, so the reply to the spend also
							 // arrives in getUpdatePoints.
							 AppConnect.getInstance(context).spendPoints(9, AdsView.this); //扣除9个积分
							
							//编辑sharedPreferences
							 SharedPreferences sharedPreferences = PreferenceManager
									 .getDefaultSharedPreferences(context);
					         SharedPreferences.Editor editor = sharedPreferences.edit();
					         // Key read by getWapsOfferStatus; commit writes it synchronously.
					         editor.putBoolean("offer", true);
					         editor.commit();
						 }else{
							 new AlertDialog.Builder(context)
	                            .setTitle(context.getString(R.string.openTip))
	                            .setMessage(context.getString(R.string.openFailure))
	                            .setNegativeButton(context.getString(R.string.earnShells),
	    								new DialogInterface.OnClickListener() {
	    									public void onClick(DialogInterface dialoginterface, int i) {
	    										      AppConnect.getInstance(context).showOffers(context);		
	    									}
	    								}).show();	
							
						 }
					}
				})
				.setNegativeButton(context.getString(R.string.earnShells),
							new  DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialoginterface, int i) {
									      AppConnect.getInstance(context).showOffers(context);		
								}
							}).show();
		
	}
	/**
	 * Returns false until showWapsAds has stored the flag.
	 */
	public boolean getWapsOfferStatus(){
		boolean offerStatus=PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("offer", false);
		return offerStatus;
		
	}
	/**
	 * The AdMogo listener callbacks take no action; the interface requires them.
	 */
	@Override
	public void onClickAd() {
		
	}
	@Override
	public void onCloseAd() {
		
	}
	@Override
	public void onCloseMogoDialog() {
		
	}
	@Override
	public void onFailedReceiveAd() {
		
	}
	@Override
	public void onReceiveAd() {
		
	}
	@Override
	public void onRequestAd() {
		
	}
	@Override
	public void onRealClickAd() {
		
	}
    /*
     * 回调失败的方法
     * @see com.waps.UpdatePointsNotifier#getUpdatePointsFailed(java.lang.String) 
     */  
@Override
public void getUpdatePointsFailed(String error) {
}
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {	
            // Replaces count with the reported total rather than adding to it.
            count=pointTotal;				
	}

	
}
