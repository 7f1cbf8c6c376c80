package com.message.idioms.phrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Walks the app's screens as a user does: from the launch intent, by typing and tapping. */
final class Screens {

	static ActivityController<IdiomsCategoryListActivity> launch() {
		// Each start is a new process, so the repository is made anew.
		try {
			// Reads the private static field named "instance"; renaming it makes every launch
			// throw IllegalStateException.
			Field instance = IdiomRepository.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Checks that the manifest's launcher is the category screen.
		assertEquals(IdiomsCategoryListActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(IdiomsCategoryListActivity.class, intent).setup();
	}

	/** Starts the activity that the given one has just asked for. */
	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
		// Robolectric takes the intent off its queue, so each start can be followed only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	static void type(Activity activity, String text) {
		((EditText) activity.findViewById(R.id.search)).setText(text);
		// The filter runs on its own thread and hands its result to the main one.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			shadowOf(looper).idle();
		}
		// Idled last to deliver what the other loopers posted to the main one.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(ListView list, int position) {
		// The position also serves as the row id.
		list.performItemClick(row(list, position), position, position);
	}

	static View row(ListView list, int position) {
		// Builds the row afresh with no recycled view, so it reflects the adapter's data.
		return list.getAdapter().getView(position, null, list);
	}

	/** The text of the given view in each row. */
	static List<String> column(ListView list, int viewId) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			texts.add(text(row(list, i), viewId));
		}
		return texts;
	}

	static String text(View view, int viewId) {
		return ((TextView) view.findViewById(viewId)).getText().toString();
	}

	/** Fails unless the garbage collector can take what the reference points at. */
	static void collect(WeakReference<?> reference) {
		// One System.gc() is only a hint, so it is called up to 20 times.
		for (int i = 0; i < 20 && reference.get() != null; i++) {
			System.gc();
		}
		assertNull(reference.get());
	}

	static int adsShown() {
		return ShadowLog.getLogsForTag("Ads").size();
	}
}
