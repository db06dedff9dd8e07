// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: it shows no ads.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	/**
	 * Ignores its arguments; the real init registers these IDs.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
