/*
 * Jumps the displayer pager to a random page chosen evenly among all pages, which may be the
 * current one.
 */
package com.message.idioms.phrases;

import android.view.View;

import java.util.Random;

class RandomPageClickListener implements View.OnClickListener {
	final IdiomsDisplayerActivity activity;

	RandomPageClickListener(IdiomsDisplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Random rnd = new Random();
		// nextInt(n) yields 0 to n-1, exactly the valid pages, and it throws when the category has
		// no idioms.
		int rndIndex = rnd.nextInt(activity.pagerAdapter.getCount());
		activity.pager.setCurrentItem(rndIndex,
						true);
	}
}
