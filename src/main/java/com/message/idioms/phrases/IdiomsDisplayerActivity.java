/*
 * Pages through the idioms of one category, one per screen, starting at the idiom chosen in the
 * list. The extras "catname" and "index" pick the category and the starting page. The idioms list,
 * pager, adapter and page label are package-visible so the adapter and listeners can read them.
 * Three icons move one page back, one page forward, or to a random page. An interstitial is
 * requested at creation and shown, if loaded, when the activity is destroyed.
 */
package com.message.idioms.phrases;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class IdiomsDisplayerActivity extends Activity {

	IdiomPagerAdapter pagerAdapter = null;
	List idioms = null;
	ViewPager pager = null;
	TextView pageIndicator = null;
	private InterstitialAd interstitialAd = null;

	public void showAd() {
		if (interstitialAd.isLoaded())
			interstitialAd.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detaillayout);
		// Both extras are required, since getExtras returns null when none were passed.
		String categoryname = this.getIntent().getExtras()
				.getString("catname");
		pageIndicator = (TextView) findViewById(R.id.page);
		IdiomRepository repository = IdiomRepository.getInstance(this);
		// Loaded before the adapter is created, because IdiomPagerAdapter reads this list for
		// every count and page.
		this.idioms = repository.loadIdioms(categoryname);
		pagerAdapter = new IdiomPagerAdapter(this);
		pager = (ViewPager) this.findViewById(R.id.awesomepager);
		pager.setAdapter(pagerAdapter);
		// Set before the listener is attached. Starting at index 0 fires no page change, so this
		// text is what shows then.
		pageIndicator.setText("1/" + pagerAdapter.getCount());
		// Attached before setCurrentItem so that a jump to, for example, index 4 of 20 updates the
		// label to "5/20".
		pager.setOnPageChangeListener(new DisplayerPageChangeListener(this));
		int selectedIdiomIndex = this.getIntent().getExtras().getInt("index");
		pager.setCurrentItem(selectedIdiomIndex, true);
		((ImageView) findViewById(R.id.previcon))
				.setOnClickListener(new PreviousPageClickListener(this));
		((ImageView) findViewById(R.id.nexticon))
				.setOnClickListener(new NextPageClickListener(this));
		((ImageView) findViewById(R.id.randicon))
				.setOnClickListener(new RandomPageClickListener(this));

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitialAd.setAdListener(new DisplayerAdListener(this));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Shows the interstitial on the way out, if it has loaded, before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		showAd();
		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back simply finishes the activity, which leads to onDestroy and the interstitial.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
