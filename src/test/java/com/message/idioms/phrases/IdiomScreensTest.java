/*
 * Walks from the category list into the Animals idiom list and the reader that opens from it,
 * checking name search, the reader's paging buttons, and its exit. The helpers chain in order:
 * animals launches the app and taps row 0, reader taps a row of that list and starts the reader,
 * and shown reads the page the pager shows. Expected texts come from the repository's Animals list
 * by index, and the page label is the index plus one over six.
 */
package com.message.idioms.phrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IdiomScreensTest {

	/** Opens the idiom list of Animals, the first category. */
	private IdiomsListActivity animals() {
		IdiomsCategoryListActivity categories = Screens.launch().get();
		Screens.tap(categories.findViewById(R.id.idiomcategories), 0);
		return Screens.next(categories, IdiomsListActivity.class).get();
	}

	private ActivityController<IdiomsDisplayerActivity> reader(int row) {
		IdiomsListActivity idioms = animals();
		Screens.tap(idioms.findViewById(R.id.idiomlist), row);
		return Screens.next(idioms, IdiomsDisplayerActivity.class);
	}

	private static String page(Activity reader) {
		return Screens.text(reader.getWindow().getDecorView(), R.id.page);
	}

	/** The texts of the page that the pager shows now. */
	private static List<String> shown(IdiomsDisplayerActivity reader) {
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = reader.findViewById(R.id.awesomepager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			// The current page's child sits at its index times the pager width; with a width of
			// 480, item 2 starts at 960.
			if (child.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
				return Arrays.asList(Screens.text(child, R.id.idiomname), Screens.text(child, R.id.idiommeaning),
						Screens.text(child, R.id.idiomexample));
			}
		}
		// Reached when no child is placed at the current position.
		throw new AssertionError("no page shown");
	}

	private static List<String> idiom(Activity activity, int index) {
		IdiomEntry idiom = (IdiomEntry) IdiomRepository.getInstance(activity).loadIdioms("Animals").get(index);
		return Arrays.asList(idiom.getName(), idiom.getMeaning(), idiom.getExample());
	}

	private static void click(Activity reader, int viewId, int times) {
		for (int i = 0; i < times; i++) {
			reader.findViewById(viewId).performClick();
		}
	}

	@Test
	public void searchMatchesNamesAndOpensTheIdiomsPlaceInTheFullList() {
		IdiomsListActivity idioms = animals();
		ListView list = idioms.findViewById(R.id.idiomlist);
		// "secret" stands only in a meaning
		Screens.type(idioms, "secret");
		// Search looks only at names, so a word that appears only in a meaning finds nothing.
		assertEquals(0, list.getAdapter().getCount());
		Screens.type(idioms, "hold");
		assertEquals(Collections.singletonList("Hold your horses"), Screens.column(list, R.id.idiomname));
		// Unlike the category search, a leading space is not trimmed here, so " hold" matches
		// nothing.
		Screens.type(idioms, " hold");
		assertEquals(0, list.getAdapter().getCount());
		Screens.type(idioms, "hold");
		Screens.tap(list, 0);
		IdiomsDisplayerActivity reader = Screens.next(idioms, IdiomsDisplayerActivity.class).get();
		// The filtered row opens the reader at its place in the full list, index 1, so the label
		// reads "2/6".
		assertEquals("2/6", page(reader));
		assertEquals(idiom(reader, 1), shown(reader));
	}

	@Test
	public void readerPagesStepWithinTheEndsAndJumpAtRandom() {
		IdiomsDisplayerActivity reader = reader(2).get();
		ViewPager pager = reader.findViewById(R.id.awesomepager);
		assertEquals("3/6", page(reader));
		assertEquals(idiom(reader, 2), shown(reader));
		click(reader, R.id.nexticon, 1);
		assertEquals("4/6", page(reader));
		assertEquals(idiom(reader, 3), shown(reader));
		// From index 3, four steps back would reach -1, but the reader stops at index 0, "1/6".
		click(reader, R.id.previcon, 4);
		assertEquals("1/6", page(reader));
		assertEquals(idiom(reader, 0), shown(reader));
		// Seven steps forward from 0 stop at the last index, 5.
		click(reader, R.id.nexticon, 7);
		assertEquals("6/6", page(reader));
		// A random jump can land on the same page, so the button is pressed up to 50 times until
		// the pager leaves the last page.
		for (int i = 0; i < 50 && pager.getCurrentItem() == 5; i++) {
			click(reader, R.id.randicon, 1);
		}
		int landed = pager.getCurrentItem();
		assertTrue(landed >= 0 && landed < 5);
		assertEquals((landed + 1) + "/6", page(reader));
		assertEquals(idiom(reader, landed), shown(reader));
	}

	@Test
	public void backClosesTheReaderAndShowsItsInterstitial() {
		ActivityController<IdiomsDisplayerActivity> reader = reader(0);
		// Counting before back isolates the one interstitial that closing the reader shows.
		int shownBefore = Screens.adsShown();
		// A key-down alone is enough to start finishing the reader.
		reader.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(reader.get().isFinishing());
		reader.pause().stop().destroy();
		assertEquals(shownBefore + 1, Screens.adsShown());
		// Nothing keeps the closed reader.
		WeakReference<Activity> closed = new WeakReference<>(reader.get());
		// The controller holds the activity, so it must be dropped before collection is checked.
		reader = null;
		Screens.collect(closed);
	}
}
