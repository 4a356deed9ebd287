package com.privanex.wolfsounds;

/**
 * Builds the game scene off the UI thread, then asks the activity to show the main menu, which
 * needs that scene.
 */
final class PreloadScenesThread extends Thread {

	PreloadScenesThread(MainActivity activity) {
		super();
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void run() {
		MainActivity.createGameScene(activity);
		activity.showMainMenuOnUiThread();
	}

}
