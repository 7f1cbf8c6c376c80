/*
 * Start screen that lists the idiom categories, with a search box that filters them as the user
 * types. Tapping a category opens IdiomsListActivity with the name under "categoryname". Two
 * interstitials are requested at creation. The first is shown by its listener once it loads. The
 * second waits for the Exit button of the dialog that the back key raises, while that dialog's
 * Rate button opens the app's store page.
 */
package com.message.idioms.phrases;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class IdiomsCategoryListActivity extends Activity implements
		TextWatcher, OnItemClickListener {

	private ArrayAdapter adapter = null;
	/**
	 * Package-visible so CategoryAdListener can check and show it.
	 */
	InterstitialAd interstitialAd = null;
	private InterstitialAd secondAd = null;

	/**
	 * Shows the exit interstitial only if it has finished loading; otherwise it does nothing and
	 * the caller carries on.
	 */
	public void showAd() {
		if (secondAd.isLoaded())
			secondAd.show();
	}

	/**
	 * The text is trimmed so leading or trailing spaces don't block a match. The ArrayAdapter
	 * filter then runs asynchronously.
	 */
	public void afterTextChanged(Editable s) {
		String keyword = s.toString().trim();
		adapter.getFilter().filter(keyword);
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because Android requires window features to be
		// requested first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.idiomcategorieslist);
		ListView listView = (ListView) findViewById(R.id.idiomcategories);
		// The categories arrive sorted from the repository. The resource id passed here is not
		// what getView inflates, since CategoryAdapter inflates its own row layout.
		adapter = new CategoryAdapter(this, R.id.categoryname,
				IdiomRepository.getInstance(this).getCategories());
		listView.setAdapter(adapter);
		// All three gradient stops are the same opaque color, so the 1-pixel divider draws as a
		// solid line.
		GradientDrawable gradient = new GradientDrawable(
				GradientDrawable.Orientation.RIGHT_LEFT, new int[] { 0xFFFF6700,
						0xFFFF6700, 0xFFFF6700 });
		listView.setDivider(gradient);
		listView.setDividerHeight(1);
		listView.setOnItemClickListener(this);
		listView.requestFocusFromTouch();
		((EditText) findViewById(R.id.search)).addTextChangedListener(this);

		// The first interstitial is shown as soon as it has loaded.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitialAd.setAdListener(new CategoryAdListener(this));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		// The second interstitial is shown when the user chooses to exit.
		secondAd = new InterstitialAd(this);
		secondAd.setAdUnitId("YOUR_AD_UNIT_ID");
		secondAd.setAdListener(new CategoryNoopAdListener(this));
		AdRequest secondAdRequest = new AdRequest.Builder().build();
		secondAd.loadAd(secondAdRequest);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * getItem reads the filtered list, so the position maps to the category actually shown in that
	 * row.
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent displayIntent = new Intent(this, IdiomsListActivity.class);
		displayIntent.putExtra("categoryname",
				(String) this.adapter.getItem(position));
		startActivity(displayIntent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here, so the activity stays open until a dialog button is chosen. Exit
		// finishes the activity, while Rate leaves it open.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.ic_launcher)
					.setTitle("Rate this App")
					.setMessage(
							"Would you give a five star review, THANKS!!!")
					.setNegativeButton("Rate", new RateDialogListener(this))
					.setPositiveButton("Exit", new ExitDialogListener(this))
					.show();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
