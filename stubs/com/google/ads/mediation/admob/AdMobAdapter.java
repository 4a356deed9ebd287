/* Stand-in for Google Mobile Ads (AdMob), an ad service that is not rebuilt: a load with a request fills, show() shows nothing. */
package com.google.ads.mediation.admob;

/** Names the network that a request's extras bundle is for. */
public final class AdMobAdapter {
}
