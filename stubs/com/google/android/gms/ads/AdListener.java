/* Stand-in for Google Mobile Ads (AdMob), an ad service that is not rebuilt: a load with a request fills, show() shows nothing. */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(final int errorCode) {
	}

	public void onAdLoaded() {
	}

}
