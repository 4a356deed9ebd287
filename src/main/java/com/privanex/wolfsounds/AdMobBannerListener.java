/*
 * Reacts to the AdMob banner's load result. On success it shows activity.adBannerView and records
 * the banner as loaded through MainActivity.markBannerLoaded; on failure it hands over to the
 * activity's Facebook banner.
 */
package com.privanex.wolfsounds;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class AdMobBannerListener extends AdListener {

	AdMobBannerListener(MainActivity activity, float scale) {
		super();
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void onAdLoaded() {
		// The banner was added hidden; it shows once it has an ad.
		activity.adBannerView.setVisibility(View.VISIBLE);
		MainActivity.markBannerLoaded(activity, true);
	}

	@Override
	public void onAdFailedToLoad(final int errorCode) {
		// As AdMobListener does for interstitials, a failed AdMob banner falls back to Facebook.
		activity.createFacebookBanner();
	}

}
