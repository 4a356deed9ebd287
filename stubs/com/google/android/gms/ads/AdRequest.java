/* Stand-in for Google Mobile Ads (AdMob), an ad service that is not rebuilt: a load with a request fills, show() shows nothing. */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;

public final class AdRequest {

	AdRequest(final HashMap<Class<?>, Bundle> networkExtras) {
		this.networkExtras = networkExtras;
	}

	private final HashMap<Class<?>, Bundle> networkExtras;

	public Bundle getNetworkExtrasBundle(final Class<?> adapterClass) {
		return networkExtras.get(adapterClass);
	}

	public static final class Builder {

		private final HashMap<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();

		public Builder addNetworkExtrasBundle(final Class<?> adapterClass, final Bundle networkExtras) {
			this.networkExtras.put(adapterClass, networkExtras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new HashMap<Class<?>, Bundle>(networkExtras));
		}

	}

}
