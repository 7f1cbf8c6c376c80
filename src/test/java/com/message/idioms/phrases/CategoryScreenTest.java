/*
 * Drives the category list screen from the app's launch intent, checking its rows, search
 * filtering, tapping through to a category's idioms, interstitial counts and the rating dialog
 * that back opens. Before each test, Screens.launch clears the repository singleton and builds a
 * new activity, so every test starts from the same state. Rows are built fresh from the adapter
 * rather than read from laid-out children. Ads shown are counted as log lines under the "Ads" tag,
 * which the stub interstitial writes on each show.
 */
package com.message.idioms.phrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

	/**
	 * Expected names in the order the list shows them; the first test compares row i with index i,
	 * so this order must stay alphabetical.
	 */
	private static final List<String> CATEGORIES = Arrays.asList("Animals", "Colours", "Food", "Money", "Weather");

	private ActivityController<IdiomsCategoryListActivity> screen;
	private IdiomsCategoryListActivity activity;
	private ListView list;

	@Before
	public void start() {
		screen = Screens.launch();
		activity = screen.get();
		list = activity.findViewById(R.id.idiomcategories);
	}

	@Test
	public void listsEveryCategorySortedWithItsCountAndRowColours() {
		assertEquals(CATEGORIES.size(), list.getAdapter().getCount());
		for (int i = 0; i < CATEGORIES.size(); i++) {
			String name = CATEGORIES.get(i);
			View row = Screens.row(list, i);
			assertEquals("Idioms on " + name, Screens.text(row, R.id.categoryname));
			// The count text must match what the repository holds for that category, so changing
			// the data needs no change here.
			int held = IdiomRepository.getInstance(activity).loadIdioms(name).size();
			assertEquals(String.valueOf(held), Screens.text(row, R.id.categoryitemcount));
			// Rows alternate from the first: index 0 (Animals) takes #FEEBD0 and index 1 (Colours)
			// takes #FCD39A. The cast fails if a row's background is not a plain colour.
			int colour = Color.parseColor(i % 2 == 0 ? "#FEEBD0" : "#FCD39A");
			assertEquals(colour, ((ColorDrawable) row.getBackground()).getColor());
		}
	}

	@Test
	public void searchNarrowsTrimmedQuery() {
		// Of the five names, only Money contains "Mo".
		Screens.type(activity, "Mo");
		assertEquals(Collections.singletonList("Idioms on Money"), Screens.column(list, R.id.categoryname));
		// A query of only spaces is trimmed to empty and brings every category back.
		Screens.type(activity, "   ");
		assertEquals(CATEGORIES.size(), list.getAdapter().getCount());
		// The spaces are trimmed, and lowercase "food" still matches "Food".
		Screens.type(activity, "  food ");
		assertEquals(Collections.singletonList("Idioms on Food"), Screens.column(list, R.id.categoryname));
		Screens.type(activity, "xyz");
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void tapOpensTheCategorysIdioms() {
		// Position 1 is Colours in the sorted list.
		Screens.tap(list, 1);
		IdiomsListActivity idioms = Screens.next(activity, IdiomsListActivity.class).get();
		assertEquals("All Idioms on Colours", Screens.text(idioms.getWindow().getDecorView(), R.id.cattitle));
		ListView rows = idioms.findViewById(R.id.idiomlist);
		List<?> held = IdiomRepository.getInstance(activity).loadIdioms("Colours");
		// The list must hold exactly five rows, and the loop then compares each one by position
		// with the repository's idioms.
		assertEquals(5, rows.getAdapter().getCount());
		for (int i = 0; i < held.size(); i++) {
			IdiomEntry idiom = (IdiomEntry) held.get(i);
			View row = Screens.row(rows, i);
			assertEquals(idiom.getName(), Screens.text(row, R.id.idiomname));
			assertEquals(idiom.getMeaning(), Screens.text(row, R.id.idiommeaning));
		}
	}

	@Test
	public void launchInterstitialIsShownOnceLoaded() {
		// One "Ads" log line right after launch means the launch interstitial was shown once.
		assertEquals(1, Screens.adsShown());
	}

	@Test
	public void backAsksForARatingAndRateOpensTheStorePage() {
		// The screen stays open while the dialog asks for a rating.
		AlertDialog dialog = pressBack();
		assertEquals("Rate this App", shadowOf(dialog).getTitle().toString());
		assertFalse(activity.isFinishing());
		// The negative button is the rate button. Idling the main looper runs any work it posted
		// before the started intent is read.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.message.idioms.phrases"), store.getData());
	}

	@Test
	public void exitShowsTheExitInterstitialAndCloses() {
		// The positive button exits; the second "Ads" line is the exit interstitial, following the
		// launch one.
		pressBack().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, Screens.adsShown());
		assertTrue(activity.isFinishing());
		// Running the lifecycle to destroy lets the activity let go of its views and listeners.
		screen.pause().stop().destroy();
		// Nothing keeps the closed screen.
		WeakReference<Activity> closed = new WeakReference<>(activity);
		// The test's own fields would otherwise keep the activity reachable.
		screen = null;
		activity = null;
		list = null;
		// Robolectric keeps each dialog shown, and the dialog its screen.
		ShadowDialog.reset();
		ShadowAlertDialog.reset();
		// Forces collection up to 20 times and fails if the activity is still held.
		Screens.collect(closed);
	}

	/**
	 * Sends a full back press, down then up, and returns Robolectric's latest alert dialog, or
	 * null if none was shown.
	 */
	private AlertDialog pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
