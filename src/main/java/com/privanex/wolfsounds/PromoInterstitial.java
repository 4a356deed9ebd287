/*
 * show() only swaps the engine's scene to activity.promoScene, so that scene must exist before
 * show() is called.
 */
package com.privanex.wolfsounds;

/**
 * The house interstitial: the promo scene. Its content ships with the app, so it is loaded once
 * built.
 */
final class PromoInterstitial {

	PromoInterstitial(MainActivity activity) {
		this.activity = activity;
		loaded = true;
	}

	private MainActivity activity;

	boolean loaded;

	void show() {
		// currentSceneName is left as it is, so a loading thread waiting on it goes on to the game.
		activity.mEngine.setScene(activity.promoScene);
	}

}
