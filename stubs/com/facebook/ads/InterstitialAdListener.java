/* Stand-in for Facebook Audience Network, an ad service that is not rebuilt: a load fills, show() shows nothing. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);

}
