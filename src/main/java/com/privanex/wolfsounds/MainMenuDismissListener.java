/*
 * When the dialog is dismissed, goes back to the main menu through the activity's UI-thread helper
 * and records mainMenuScene as the current scene.
 */
package com.privanex.wolfsounds;

import android.content.DialogInterface;

final class MainMenuDismissListener implements DialogInterface.OnDismissListener {

	MainMenuDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.showMainMenuOnUiThread();
		activity.currentSceneName = "mainMenuScene";
	}

}
