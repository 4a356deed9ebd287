/* Stand-in for Google Analytics, a tracking service that is not rebuilt: hits are logged under the tag "Analytics", not sent. */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** Keeps what set() gives it; send() logs those values merged with the hit's. */
public class Tracker {

	Tracker(final String trackingId) {
		params.put("&tid", trackingId);
	}

	private final HashMap<String, String> params = new HashMap<String, String>();

	public synchronized void set(final String key, final String value) {
		params.put(key, value);
	}

	/**
	 * Here the hit is only logged, while Google Analytics queues it to be sent.
	 */
	public synchronized void send(final Map<String, String> hit) {
		final TreeMap<String, String> merged = new TreeMap<String, String>(params);
		merged.putAll(hit);
		Log.i("Analytics", "hit " + merged);
	}

}
