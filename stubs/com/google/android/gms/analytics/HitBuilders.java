/* Stand-in for Google Analytics, a tracking service that is not rebuilt: hits are logged under the tag "Analytics", not sent. */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {

	private HitBuilders() {
	}

	public static class EventBuilder {

		private final HashMap<String, String> params = new HashMap<String, String>();

		public EventBuilder() {
			params.put("&t", "event");
		}

		public EventBuilder set(final String key, final String value) {
			params.put(key, value);
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(params);
		}

	}

}
