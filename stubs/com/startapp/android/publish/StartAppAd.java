// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: it shows no ads.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public static void showSlider(Activity activity) {
	}

	public void showAd() {
	}

	public void loadAd() {
	}

	/**
	 * Empty here; the real call shows an exit ad.
	 */
	public void onBackPressed() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
