package com.admogo;

/**
 * Stand-in for the AdMogo banner SDK (no registry serves it): the stand-in banners hold nothing
 * to clear.
 */
public class AdMogoManager {
	public static void clear() {
	}
}
