/* Stand-in for AppBrain, an ad service that is not rebuilt: show() shows nothing and reports the ad presented, then dismissed. */
package com.appbrain;

/** The interstitial listener under the obfuscated names the app implements. */
public interface aa {

	/** Presented. */
	void a();

	/** Clicked. */
	void b();

	/** Dismissed. */
	void a(boolean isUserInitiated);

	void c();

	void a(int reason);

}
