/*
 * Feeds the displayer's ViewPager one page per idiom. It reads the activity's idioms list on every
 * call, so the list must be loaded before the adapter is attached. Pages are inflated on demand,
 * filled with the idiom's name, meaning and example, and added to the pager. The page layout
 * itself serves as the key the pager tracks. saveState returns null and restoreState does nothing,
 * so no pager state is kept.
 */
package com.message.idioms.phrases;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class IdiomPagerAdapter extends PagerAdapter {

	final IdiomsDisplayerActivity activity;

	IdiomPagerAdapter(IdiomsDisplayerActivity activity) {
		this.activity = activity;
	}

	/**
	 * The position is a pager index, which is also an index into the full idioms list.
	 */
	private String getExample(int position) {
		return ((IdiomEntry) this.activity.idioms.get(position)).getExample();
	}

	private String getName(int position) {
		return ((IdiomEntry) this.activity.idioms.get(position)).getName();
	}

	private String getMeaning(int position) {
		return ((IdiomEntry) this.activity.idioms.get(position)).getMeaning();
	}

	@Override
	public int getCount() {
		// The count follows the list's current size. The next, previous and random listeners bound
		// their targets by it.
		return this.activity.idioms.size();
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	// Here we instantiate the individual views for each swipeable page
	@Override
	public Object instantiateItem(View collection, int position) {
		// The returned layout is the page's key, which the pager later hands back to destroyItem
		// and isViewFromObject.
		LinearLayout layout = (LinearLayout) LayoutInflater.from(activity)
				.inflate(R.layout.idiomlayout, null);
		((TextView) layout.findViewById(R.id.idiomname))
				.setText(this.getName(position));
		((TextView) layout.findViewById(R.id.idiommeaning))
				.setText(this.getMeaning(position));
		((TextView) layout.findViewById(R.id.idiomexample))
				.setText(this.getExample(position));
		((ViewPager) collection).addView(layout, 0);
		return layout;
	}

	@Override
	public void startUpdate(View container) {
	}

	/**
	 * Removes the page view that instantiateItem added, using the key it returned.
	 */
	@Override
	public void destroyItem(View view, int position, Object object) {
		((ViewPager) view).removeView((LinearLayout) object);
	}

	/**
	 * Identity test: a view belongs to a key only when it is that very layout.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((LinearLayout) object);
	}

	@Override
	public void finishUpdate(View container) {
		
	}

}
