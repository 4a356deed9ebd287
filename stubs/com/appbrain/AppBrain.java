/* Stand-in for AppBrain, an ad service that is not rebuilt: show() shows nothing and reports the ad presented, then dismissed. */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class AppBrain {

	private AppBrain() {
	}

	/**
	 * Here init only logs, while AppBrain initializes its SDK.
	 */
	public static void init(final Context context) {
		Log.i("Ads", "AppBrain init");
	}

}
