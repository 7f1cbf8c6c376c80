/*
 * Handles the Exit button of the back-key dialog: it shows the category screen's second
 * interstitial if that has loaded, then finishes the activity.
 */
package com.message.idioms.phrases;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

	final IdiomsCategoryListActivity activity;

	ExitDialogListener(IdiomsCategoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.showAd();
		activity.finish();
	}
}
