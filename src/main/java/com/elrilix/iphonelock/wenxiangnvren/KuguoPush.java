/*
 * Two static pass-throughs to the Kuguo SDK's shared manager: one calls receivePushMessage with
 * true for a context, the other shows its sprite with a status the caller gives.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import android.content.Context;

import com.kuguo.ad.KuguoAdsManager;

public class KuguoPush {

	public static void receivePush(Context context){
		  KuguoAdsManager.getInstance().receivePushMessage(context,true);		 
	}
	public static void showSprite(Context context,int status){
		KuguoAdsManager.getInstance().showKuguoSprite(context,status);
	}
	
}
