/*
 * Keeps the displayer's "current/total" page label in step with the pager. It reads the activity's
 * pageIndicator and pagerAdapter, so both must be set before the listener is attached.
 */
package com.message.idioms.phrases;

import android.support.v4.view.ViewPager;

class DisplayerPageChangeListener implements ViewPager.OnPageChangeListener {
	final IdiomsDisplayerActivity activity;

	DisplayerPageChangeListener(IdiomsDisplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// Positions are zero-based, so selecting position 4 in a pager of 20 idioms shows "5/20".
		activity.pageIndicator.setText((position + 1) + "/"
				+ activity.pagerAdapter.getCount());

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
