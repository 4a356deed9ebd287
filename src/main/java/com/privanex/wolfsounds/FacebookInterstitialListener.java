/*
 * Passes Facebook interstitial events on to MainActivity. A load sets facebookLoaded, an error
 * falls back to the promo interstitial, and a dismissal reloads the ad and resumes the game.
 */
package com.privanex.wolfsounds;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class FacebookInterstitialListener implements InterstitialAdListener {

	FacebookInterstitialListener(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void onAdClicked(Ad ad) {
		MainActivity.logDebug("Facebook clicked");
	}

	@Override
	public void onAdLoaded(Ad ad) {
		MainActivity.logDebug("Facebook loaded");
		activity.facebookLoaded = true;
	}

	@Override
	public void onError(Ad ad, AdError er) {
		MainActivity.logDebug("Facebook error " + Integer.toString(er.getErrorCode()));
		// A Facebook load error hands over to the house promo interstitial, if one is set.
		if (activity.promoInterstitial != null) activity.promoInterstitial.show();
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		MainActivity.logDebug("Facebook dismissed");
		// Starts loading the next interstitial as soon as this one closes.
		activity.interstitialAd.loadAd();
		// A dismissal during the loading screen moves on to the game scene, but only once the
		// engine exists. launchCount is reset in either case.
		if (activity.currentSceneName.equals("loadingInGameScene")) {
			if (activity.mEngine != null)
				activity.showGameScene();
		}
		activity.launchCount = 0;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		MainActivity.logDebug("Facebook displayed");
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}

}
