/*
 * Supplies the rows of the category list. Each category name becomes a striped row showing "Idioms
 * on" plus the name, and the item count that the repository holds for it. The items are plain
 * strings, so the ArrayAdapter filter matches typed text against the category names.
 */
package com.message.idioms.phrases;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CategoryAdapter extends ArrayAdapter {

	IdiomRepository repository = null;

	public CategoryAdapter(Context context, int resourceId, String[] objects) {
		super(context, resourceId, objects);
		this.repository = IdiomRepository.getInstance(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The count text is the string stored in the index for this category, shown as is. getItem
		// reads the adapter's filtered items, so the row follows the search.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.idiomcategoryitem, null);
		view.setBackgroundColor(Color.parseColor("#FCD39A"));
		// Stripes the list: even positions (0, 2, 4) switch to the second color, and odd ones keep
		// the first.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.parseColor("#FEEBD0"));
		}
		((TextView) view.findViewById(R.id.categoryname)).setText("Idioms on "
				+ ((String) this.getItem(position)));
		((TextView) view.findViewById(R.id.categoryitemcount))
				.setText(this.repository
						.getCategoryItemCount((String) this.getItem(position)));
		return view;
	}

}
