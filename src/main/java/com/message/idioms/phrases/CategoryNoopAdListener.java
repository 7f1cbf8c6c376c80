package com.message.idioms.phrases;

import com.google.android.gms.ads.a_2;

/**
 * Listener for the exit interstitial; loading alone shows nothing, ExitDialogListener does.
 */
class CategoryNoopAdListener extends a_2 {

	final IdiomsCategoryListActivity activity;

	CategoryNoopAdListener(IdiomsCategoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {

	}

	@Override
	public void a(int errorCode) {
	}
}
