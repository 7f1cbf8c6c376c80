/*
 * Listener for the category screen's exit interstitial. It ignores both the load and failure
 * events, so that ad appears only when showAd is called.
 */
package com.message.idioms.phrases;

import com.google.android.gms.ads.AdListener;

class CategoryNoopAdListener extends AdListener {

	final IdiomsCategoryListActivity activity;

	CategoryNoopAdListener(IdiomsCategoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
