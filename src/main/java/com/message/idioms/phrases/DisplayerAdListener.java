package com.message.idioms.phrases;

import com.google.android.gms.ads.AdListener;

/**
 * No action on load or failure; the displayer shows its ad only in onDestroy.
 */
class DisplayerAdListener extends AdListener {

	final IdiomsDisplayerActivity activity;

	DisplayerAdListener(IdiomsDisplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Code to be executed when an ad request fails.
	}

}
