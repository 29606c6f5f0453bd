/*
 * Subclasses the WAPS offers web view without adding or overriding anything.
 */
package com.elrilix.iphonelock.wenxiangnvren;

import com.waps.OffersWebView;

public class MyAdView extends OffersWebView {

}
