/* Stand-in for Facebook Audience Network, an ad service that is not rebuilt: a load fills, show() shows nothing. */
package com.facebook.ads;

public class AdError {

	/**
	 * The message is dropped here, while Facebook's AdError keeps it for getErrorMessage().
	 */
	public AdError(final int errorCode, final String errorMessage) {
		this.errorCode = errorCode;
	}

	private final int errorCode;

	public int getErrorCode() {
		return errorCode;
	}

}
