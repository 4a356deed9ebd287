/*
 * Calls the activity's showInterstitial when a thread or handler runs it.
 */
package com.privanex.wolfsounds;

final class ShowAdRunnable implements Runnable {

	ShowAdRunnable(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void run() {
		activity.showInterstitial();
	}

}
