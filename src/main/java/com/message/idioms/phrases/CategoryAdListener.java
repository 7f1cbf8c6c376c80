package com.message.idioms.phrases;

import com.google.android.gms.ads.a_2;

/**
 * Shows the category screen's first interstitial as soon as it loads.
 */
class CategoryAdListener extends a_2 {
	
	final IdiomsCategoryListActivity activity;
	
	CategoryAdListener(IdiomsCategoryListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a() {
		// The loaded check guards the show call.
		if (activity.interstitialAd.a()) {
			activity.interstitialAd.b();
		}
	}

	@Override
	public void a(int errorCode) {
	}
}
