package com.message.idioms.phrases;

import com.google.android.gms.ads.a_2;

/**
 * No action on load or failure; the displayer shows its ad only in onDestroy.
 */
class DisplayerAdListener extends a_2 {

	final IdiomsDisplayerActivity activity;

	DisplayerAdListener(IdiomsDisplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int errorCode) {
		// Code to be executed when an ad request fails.
	}

}
