/* Stand-in for Google Mobile Ads (AdMob), an ad service that is not rebuilt: a load with a request fills, show() shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;

/** An empty banner view: a load logs the request's extras and posts the loaded callback. */
public final class AdView extends View implements Runnable {

	public AdView(final Context context) {
		super(context);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;

	public void setAdUnitId(final String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * The size is ignored in this stub, while the Mobile Ads AdView keeps it for the banner it
	 * loads.
	 */
	public void setAdSize(final AdSize adSize) {
	}

	public void setAdListener(final AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Every load here reports onAdLoaded on a later main-looper pass and never onAdFailedToLoad.
	 */
	public void loadAd(final AdRequest adRequest) {
		Log.i("Ads", "AdMob banner " + adUnitId + " load " + adRequest.getNetworkExtrasBundle(AdMobAdapter.class));
		handler.post(this);
	}

	@Override
	public void run() {
		if (adListener != null) adListener.onAdLoaded();
	}

}
