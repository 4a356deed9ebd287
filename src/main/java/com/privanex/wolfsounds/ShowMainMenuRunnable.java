/*
 * Switches the engine to activity.gameScene, then turns the menu on, so the game scene must
 * already be built.
 */
package com.privanex.wolfsounds;

final class ShowMainMenuRunnable implements Runnable {

	ShowMainMenuRunnable(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void run() {
		// The menu is an overlay on the game scene.
		activity.mEngine.setScene(activity.gameScene);
		activity.setMenuVisible(true);
	}

}
