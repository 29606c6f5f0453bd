/*
 * Process-wide key-value store: a lazily created singleton backed by a static, untyped HashMap,
 * from which the lock-screen view reads "screenWidth" and "screenHeight".
 */
package com.elrilix.iphonelock.wenxiangnvren;

import java.util.HashMap;
import java.util.Map;

public class ApplicationSession {
	private static ApplicationSession as=null;
	private static Map map=null;
	private ApplicationSession(){
		if(map==null){
		   map=new HashMap();
		}
	}
	/**
	 * 获取实例以便使用里面的Object对象
	 */
	public static ApplicationSession getInstance(){
		// The instance is created on the first call, and every later call returns that same one.
		if(as==null){
			as=new ApplicationSession();
		}
		return as;
	}
	/**
	 * 保存Object
	 * @param objKey, objValue
	 */
	public void setAttribute(Object objKey, Object objValue){
		map.put(objKey, objValue);
	}
	/**
	 * 获取Object
	 * @param objKey
	 */
	public Object getAttribute(Object objKey){
		return map.get(objKey);
	}
}
