// Stand-in for the ads SDK's ad listener: no ad service is reached.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** The ad has loaded. */
	public void onAdLoaded() {
	}

	/** The ad failed to load. */
	public void onAdFailedToLoad(int errorCode) {
	}
}
