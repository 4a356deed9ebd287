/* Stand-in for Facebook Audience Network, an ad service that is not rebuilt: a load fills, show() shows nothing. */
package com.facebook.ads;

public interface AdListener {

	void onError(Ad ad, AdError adError);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);

	void onLoggingImpression(Ad ad);

}
