/* Stand-in for Google Mobile Ads (AdMob), an ad service that is not rebuilt: a load with a request fills, show() shows nothing. */
package com.google.android.gms.ads;

/** g is the obfuscated name the app uses for the banner size. */
public final class AdSize {

	public static final AdSize g = new AdSize();

	private AdSize() {
	}

}
