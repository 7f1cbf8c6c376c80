/*
 * Lists every idiom of the category named in the "categoryname" extra and filters them by name as
 * the user types. A tap opens IdiomsDisplayerActivity at that idiom's position in the full list.
 * The category is passed under "catname" so the displayer reloads the same list.
 */
package com.message.idioms.phrases;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class IdiomsListActivity extends Activity implements TextWatcher,
		OnItemClickListener {

	private ArrayAdapter adapter = null;
	private String categoryName = null;
	private List idioms = null;

	@Override
	public void afterTextChanged(Editable s) {
		// Unlike on the category screen, the text is not trimmed, so a trailing space is part of
		// the filter text.
		String text = s.toString();
		adapter.getFilter().filter(text);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.idiomlist);
		
		// The extras must include "categoryname"; the name keys both the title and the repository
		// lookup.
		this.categoryName = this.getIntent().getExtras().getString("categoryname");
		TextView categoryTitle = (TextView) this.findViewById(R.id.cattitle);
		categoryTitle.setText("All Idioms on " + categoryName);
		ListView listView = (ListView) findViewById(R.id.idiomlist);
		this.idioms = IdiomRepository.getInstance(this).loadIdioms(categoryName);
		// IdiomListAdapter.getView inflates idiomlistitem itself, so the layout passed here does
		// not shape the rows.
		adapter = new IdiomListAdapter(this, R.layout.categoryitem, idioms);
		listView.setAdapter(adapter);
		// The color stops have a zero alpha byte, so the 2-pixel divider is transparent and only
		// spaces the rows.
		GradientDrawable gradient = new GradientDrawable(
				GradientDrawable.Orientation.RIGHT_LEFT, new int[] { 0x00FF0000,
						0x00FF0000, 0x00FF0000 });
		listView.setDivider(gradient);
		listView.setDividerHeight(2);
		listView.setOnItemClickListener(this);
		categoryTitle.requestFocusFromTouch();
		((EditText) findViewById(R.id.search)).addTextChangedListener(this);
		
		
		
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// IdiomEntry doesn't override equals, so indexOf finds the tapped entry by reference in
		// the full list. The index stays valid in the displayer's reloaded list because loadIdioms
		// keeps the file's order.
		Intent displayIntent = new Intent(this, IdiomsDisplayerActivity.class);
		displayIntent.putExtra("catname", this.categoryName);
		// The position is within the filtered list; the displayer pages through the full list.
		displayIntent.putExtra("index", this.idioms.indexOf(adapter.getItem(position)));
		this.startActivity(displayIntent);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
