package com.privanex.wolfsounds;

/**
 * A background thread that builds the Facebook interstitial through the activity, off the UI
 * thread.
 */
final class PreloadAdsThread extends Thread {

	PreloadAdsThread(MainActivity activity) {
		super();
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void run() {
		activity.createFacebookInterstitial();
	}

}
