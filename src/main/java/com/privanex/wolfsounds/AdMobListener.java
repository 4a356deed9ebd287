package com.privanex.wolfsounds;

import android.os.Build;

import com.google.android.gms.ads.AdListener;

final class AdMobListener extends AdListener {

	AdMobListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void onAdClosed() {
		// Request the next interstitial as soon as this one closes.
		activity.loadAdMobInterstitial();
		// If the ad was shown from the loading screen, move on to the game once the engine exists.
		if (activity.currentSceneName.equals("loadingInGameScene")) {
			if (activity.mEngine != null)
				activity.showGameScene();
		}
		// The launch counter restarts after every closed AdMob ad.
		activity.launchCount = 0;
	}

	@Override
	public void onAdFailedToLoad(final int errorCode) {
		// On API 15 and above a failed AdMob load falls back to a Facebook interstitial. Below
		// that, the house promo interstitial is shown, if one is set.
		if (Build.VERSION.SDK_INT >= 15) {
			activity.createFacebookInterstitial();
		} else 
			if (activity.promoInterstitial != null) activity.promoInterstitial.show();
	}

	@Override
	public void onAdLoaded() {
		// Marks an AdMob interstitial as ready to show.
		activity.adMobLoaded = true;
	}

}
