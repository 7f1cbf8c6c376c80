/*
 * Builds the rows of a category's idiom list, each showing the idiom's name and meaning. It keeps
 * the list it was given in idioms, while getItem reads the adapter's items, which may be filtered.
 */
package com.message.idioms.phrases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class IdiomListAdapter extends ArrayAdapter {

	IdiomRepository repository = null;
	List idioms = null;

	public IdiomListAdapter(Context context, int resourceId, List objects) {
		super(context, resourceId, objects);
		this.repository = IdiomRepository.getInstance(context);
		this.idioms = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The name comes from toString, the same text the ArrayAdapter filter compares, so each
		// row shows what the search matched against.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.idiomlistitem, null);
		((TextView) view.findViewById(R.id.idiomname))
				.setText(this.getItem(position).toString());
		((TextView) view.findViewById(R.id.idiommeaning))
				.setText(((IdiomEntry) this.getItem(position)).getMeaning());
		return view;
	}

}
