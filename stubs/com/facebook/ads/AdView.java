/* Stand-in for Facebook Audience Network, an ad service that is not rebuilt: a load fills, show() shows nothing. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** An empty banner view: a load posts the loaded callback. */
public class AdView extends View implements Ad, Runnable {

	public AdView(final Context context, final String placementId, final AdSize adSize) {
		super(context);
		this.placementId = placementId;
	}

	private final String placementId;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener adListener;

	public void setAdListener(final AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Every load here reports onAdLoaded on a later main-looper pass and never onError, while
	 * Audience Network fetches the banner over the network.
	 */
	public void loadAd() {
		Log.i("Ads", "Facebook banner " + placementId + " load");
		handler.post(this);
	}

	@Override
	public void run() {
		if (adListener != null) adListener.onAdLoaded(this);
	}

	public void destroy() {
		handler.removeCallbacks(this);
		adListener = null;
	}

}
