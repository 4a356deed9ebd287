/* Stand-in for AppBrain, an ad service that is not rebuilt: show() shows nothing and reports the ad presented, then dismissed. */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class InterstitialBuilder {

	private InterstitialBuilder() {
	}

	private aa listener;

	public static InterstitialBuilder create() {
		return new InterstitialBuilder();
	}

	public InterstitialBuilder setListener(final aa listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * This stub shows nothing and always returns true, running the listener's callbacks inside
	 * this call, where AppBrain shows a full-screen ad.
	 */
	public boolean show(final Context context) {
		Log.i("Ads", "AppBrain interstitial shown");
		if (listener != null) {
			listener.a();
			listener.a(false);
		}
		return true;
	}

}
