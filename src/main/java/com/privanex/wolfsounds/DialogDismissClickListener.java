/*
 * Dialog button handler that only saves the activity's preferences. It launches nothing and does
 * not change scenes.
 */
package com.privanex.wolfsounds;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {

	DialogDismissClickListener(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.savePreferences();
	}

}
