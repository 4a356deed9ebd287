/*
 * Follows the Facebook banner's lifecycle and logs each event through MainActivity.logDebug. Only
 * a successful load changes state: it shows bannerAdView and marks the banner loaded.
 */
package com.privanex.wolfsounds;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class FacebookBannerListener implements AdListener {

	FacebookBannerListener(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void onAdClicked(Ad ad) {
		MainActivity.logDebug("Facebook banner clicked");
	}

	@Override
	public void onAdLoaded(Ad ad) {
		MainActivity.logDebug("Facebook banner loaded");
		activity.bannerAdView.setVisibility(View.VISIBLE);
		MainActivity.markBannerLoaded(activity, true);
	}

	@Override
	public void onError(Ad ad, AdError er) {
		// An error is only logged: no other network is tried and bannerAdView keeps its
		// visibility.
		MainActivity.logDebug("Facebook banner error " + Integer.toString(er.getErrorCode()));
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}

}
