/*
 * Rate button handler: marks feedback as shown and saves preferences, then opens this app's store
 * page.
 */
package com.privanex.wolfsounds;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateDialogClickListener implements DialogInterface.OnClickListener {

	RateDialogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The flag is set and saved before the handler check, so it stays true whether or not the
		// store actually opens.
		activity.feedbackShown = true;
		activity.savePreferences();
		Uri uri = Uri.parse("market://details?id=com.exampledev.wolfsounds");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
			activity.startActivity(intent);
		}
	}

}
