package com.waps;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the Waps offer wall activity (no registry serves it, and there are no offers
 * here): it shows the points balance only.
 */
public class OffersWebView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final TextView text = new TextView(this);
		AppConnect.getInstance(this).getPoints(new UpdatePointsNotifier() {
			public void getUpdatePoints(String currencyName, int pointTotal) {
				text.setText(currencyName + "：" + pointTotal);
			}

			public void getUpdatePointsFailed(String error) {
			}
		});
		setContentView(text);
	}
}
