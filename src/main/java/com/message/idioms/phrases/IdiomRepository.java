/*
 * Loads the idiom data bundled in the assets through one shared instance. Construction
 * deserializes a map from the index asset. Each key is a category name, and each String[] value
 * holds the asset file of that category's idioms at index 0 and its item count as text at index 1.
 * Category names are kept sorted for the list screen. loadIdioms reads a category's asset on each
 * call.
 */
package com.message.idioms.phrases;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class IdiomRepository {
	/**
	 * Maps each category name to a String[] of {asset file name, item count text}. It stays null
	 * if the index asset could not be read.
	 */
	private Map index = null;
	private Context context = null;
	private String[] categories = null;
	private String[] sortedCategories = null;
	private static IdiomRepository instance = null;

	private IdiomRepository(Context context) {
		this.context = context.getApplicationContext();
		// The index is read eagerly, so the first getInstance call does the asset I/O on the
		// caller's thread.
		this.loadIndex();
	}

	/**
	 * Not synchronized; the first caller's application Context is kept for the life of the
	 * process.
	 */
	public static IdiomRepository getInstance(Context context) {
		if (instance == null)
			instance = new IdiomRepository(context);
		return instance;
	}

	private void loadIndex() {
		// On an I/O, stream or class-lookup failure the stack trace is printed, and index and
		// categories stay null. The stream is closed only on success.
		try {
			ObjectInputStream in = new ObjectInputStream(
					new BufferedInputStream(this.context.getAssets().open(
							"index.dat")));
			this.index = (Map) in.readObject();
			// TreeSet sorts the names in natural String order and drops duplicates; for example,
			// keys "Food" and "Animals" give ["Animals", "Food"].
			TreeSet categorySet = new TreeSet();
			categorySet.addAll(index.keySet());
			this.categories = new String[categorySet.size()];
			// The array is sized to the set, so toArray fills it in place.
			this.categories = (String[]) categorySet.toArray(categories);
			this.sortedCategories = new String[this.categories.length];
			System.arraycopy(categories, 0, sortedCategories, 0,
					categories.length);
			in.close();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the count text as stored. categoryName must be a key of the index: otherwise get
	 * returns null and parts[1] throws.
	 */
	public String getCategoryItemCount(String categoryName) {
		String[] parts = (String[]) index.get(categoryName);
		return parts[1];
	}

	public String[] getCategories() {
		return categories;
	}

	/**
	 * Each call reopens and deserializes the category's asset. The result keeps the file's order
	 * and holds one IdiomEntry wrapping each raw String[]. It returns null if reading fails.
	 */
	public List loadIdioms(String categoryName) {
		ArrayList idiomList = null;
		String[] parts = (String[]) index.get(categoryName);
		String fileName = parts[0];

		try {
			ObjectInputStream in = new ObjectInputStream(
					new BufferedInputStream(this.context.getAssets().open(
							fileName)));
			List rawIdioms = (List) in.readObject();
			in.close();
			idiomList = new ArrayList(rawIdioms.size());
			Iterator iterator = rawIdioms.iterator();
			if (iterator.hasNext()) {
				while (iterator.hasNext()) {
					idiomList.add(new IdiomEntry((String[]) iterator.next()));
				}
			}
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return idiomList;
	}
}
