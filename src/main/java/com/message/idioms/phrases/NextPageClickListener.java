/*
 * Advances the displayer pager one page and does nothing on the last page.
 */
package com.message.idioms.phrases;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
	final IdiomsDisplayerActivity activity;

	NextPageClickListener(IdiomsDisplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// With 20 idioms the last index is 19, so a click at 19 is ignored.
		if (activity.pager.getCurrentItem() < activity.pagerAdapter.getCount() - 1) {
			activity.pager
					.setCurrentItem(activity.pager.getCurrentItem() + 1, true);
		}

	}
}
