/*
 * Shows the category screen's first interstitial as soon as it finishes loading; a failed load is
 * ignored, so nothing appears then.
 */
package com.message.idioms.phrases;

import com.google.android.gms.ads.AdListener;

class CategoryAdListener extends AdListener {
	
	final IdiomsCategoryListActivity activity;
	
	CategoryAdListener(IdiomsCategoryListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded() {
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
