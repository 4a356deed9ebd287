/* Stand-in for Google Analytics, a tracking service that is not rebuilt: hits are logged under the tag "Analytics", not sent. */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class GoogleAnalytics {

	private GoogleAnalytics() {
	}

	public static GoogleAnalytics getInstance(final Context context) {
		// Each call here returns a new object, while Google Analytics returns one shared instance.
		return new GoogleAnalytics();
	}

	public Tracker newTracker(final String trackingId) {
		return new Tracker(trackingId);
	}

	public void reportActivityStart(final Activity activity) {
		Log.i("Analytics", "start " + activity.getClass().getSimpleName());
	}

	public void reportActivityStop(final Activity activity) {
		Log.i("Analytics", "stop " + activity.getClass().getSimpleName());
	}

}
