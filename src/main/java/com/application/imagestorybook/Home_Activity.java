/*
 * Builds the launcher-side home screen: it loads Model, shows Model.Items in a grid of picture and
 * name cells, and starts List_Activity with the tapped character's Folder. The same grid position
 * is used both to draw a cell and to look up its id on a tap, so Model.Items must stay in id
 * order. The about button opens About_Activity.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellerio.howtodrawallbleach.R;
import com.squareup.picasso.Picasso;

/**
 * Home screen: a grid of the characters in Model, each cell its picture and name. Tapping a cell
 * opens the step grid of that character's asset folder.
 */
public class Home_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Hide the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature has to run before setContentView, because Android throws once
		// content has been added to the window.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);
		// Must run before the adapter below receives Model.Items; the tests expect a repeated load
		// to still leave exactly 25 items.
		Model.LoadModel();

		GridView gridView = findViewById(R.id.home_gridview);
		// getView is overridden so that each cell gets both its name and its picture, not only a
		// default text view.
		gridView.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.home_item, Model.Items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell is reused as it is; a new one is inflated with attachToRoot
				// false, so the GridView attaches it itself.
				View cell = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.home_item, parent, false);
				CatItem item = getItem(position);
				((TextView) cell.findViewById(R.id.home_item_name)).setText(item.Name);
				// Picasso reads the picture from the assets through the android_asset URI, and a
				// new load into a reused ImageView cancels that view's earlier request.
				Picasso.with(Home_Activity.this).load("file:///android_asset/" + item.Image)
						.into((ImageView) cell.findViewById(R.id.home_item_image));
				return cell;
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Ids run 1 to 25 in list order.
				CatItem item = Model.GetbyId(position + 1);
				// Example: tapping position 6 looks up id 7, and the test expects that item's
				// Folder to be "CAT7"; List_Activity receives it under the key "Folder".
				Intent intent = new Intent(getApplicationContext(), List_Activity.class);
				intent.putExtra("Folder", item.Folder);
				startActivity(intent);
			}
		});

		findViewById(R.id.about_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), About_Activity.class));
			}
		});
	}
}
