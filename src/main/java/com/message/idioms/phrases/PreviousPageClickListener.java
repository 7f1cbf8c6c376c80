/*
 * Moves the displayer pager back one page; on the first page (index 0) a click does nothing.
 */
package com.message.idioms.phrases;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
	final IdiomsDisplayerActivity activity;

	PreviousPageClickListener(IdiomsDisplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.pager.getCurrentItem() > 0) {
			activity.pager.setCurrentItem(activity.pager.getCurrentItem() - 1, true);
		}

	}
}
