/*
 * Logging hook whose print method discards every message it receives.
 */
package com.elrilix.iphonelock.wenxiangnvren;

public class Sys {
	public static void print(String s){
	}
}
