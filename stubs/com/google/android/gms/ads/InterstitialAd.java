/* Stand-in for Google Mobile Ads (AdMob), an ad service that is not rebuilt: a load with a request fills, show() shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;

/** A load logs the request's extras and posts the loaded callback; show() logs and reports the ad closed. */
public final class InterstitialAd implements Runnable {

	public InterstitialAd(final Context context) {
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;
	private volatile boolean loaded;

	public void setAdUnitId(final String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(final AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(final AdRequest adRequest) {
		Log.i("Ads", "AdMob interstitial " + adUnitId + " load " + adRequest.getNetworkExtrasBundle(AdMobAdapter.class));
		handler.post(this);
	}

	@Override
	public void run() {
		loaded = true;
		if (adListener != null) adListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Here show() displays nothing and calls onAdClosed at once, while Mobile Ads opens a
	 * full-screen ad that is closed later.
	 */
	public void show() {
		if (!loaded) return;
		loaded = false;
		Log.i("Ads", "AdMob interstitial " + adUnitId + " shown");
		if (adListener != null) adListener.onAdClosed();
	}

}
