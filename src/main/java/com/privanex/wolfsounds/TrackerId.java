/*
 * An enum whose only constant is APP_TRACKER, so it names exactly one tracker.
 */
package com.privanex.wolfsounds;

enum TrackerId {
	APP_TRACKER
}
