/*
 * Caches analytics trackers in a map keyed by TrackerId, creating each from the shared
 * GoogleAnalytics instance on first request.
 */
package com.privanex.wolfsounds;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public final class MyApplication extends Application {

	private final HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();

	/** One tracker per id, made on first use. */
	synchronized Tracker getTracker(TrackerId trackerId) {
		Tracker tracker = trackers.get(trackerId);
		if (tracker == null) {
			tracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_ANALYTICS_TRACKING_ID");
			trackers.put(trackerId, tracker);
		}
		return tracker;
	}

}
