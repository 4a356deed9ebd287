/* Stand-in for Facebook Audience Network, an ad service that is not rebuilt: a load fills, show() shows nothing. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** A load posts the loaded callback; show() logs and reports the ad dismissed. */
public class InterstitialAd implements Ad, Runnable {

	public InterstitialAd(final Context context, final String placementId) {
		this.placementId = placementId;
	}

	private final String placementId;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private InterstitialAdListener adListener;
	private volatile boolean loaded;

	public void setAdListener(final InterstitialAdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd() {
		Log.i("Ads", "Facebook interstitial " + placementId + " load");
		handler.post(this);
	}

	@Override
	public void run() {
		loaded = true;
		if (adListener != null) adListener.onAdLoaded(this);
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	/**
	 * Here show() displays nothing, never calls onInterstitialDisplayed and reports the dismissal
	 * at once, while Audience Network opens a full-screen ad that the user dismisses later.
	 */
	public boolean show() {
		if (!loaded) return false;
		loaded = false;
		Log.i("Ads", "Facebook interstitial " + placementId + " shown");
		if (adListener != null) adListener.onInterstitialDismissed(this);
		return true;
	}

	public void destroy() {
		handler.removeCallbacks(this);
		adListener = null;
	}

}
