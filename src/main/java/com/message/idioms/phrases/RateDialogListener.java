/*
 * Handles the Rate button by opening this app's own details page in the device's market app, in a
 * new task.
 */
package com.message.idioms.phrases;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateDialogListener implements DialogInterface.OnClickListener {

	final IdiomsCategoryListActivity activity;

	RateDialogListener(IdiomsCategoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any failure, such as that app or activity being absent, is swallowed, so the dialog just
		// closes.
		try {
			Uri marketUri = Uri
					.parse("market://details?id=com.message.idioms.phrases");
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			// The explicit component pins one activity of the market app rather than letting the
			// system pick a handler.
			marketIntent.setClassName("com.android.vending",
					"com.android.vending.AssetBrowserActivity");
			marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(marketIntent);
		} catch (Exception e) {
		}
	}
}
