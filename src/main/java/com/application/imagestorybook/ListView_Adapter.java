package com.application.imagestorybook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One cell per List_Item, inflated from the given layout (an ImageView) and filled from the asset
 * folder through Picasso.
 */
public class ListView_Adapter extends ArrayAdapter<List_Item> {

	/**
	 * Resource id that is inflated for new cells; its root view must be an ImageView because
	 * getView casts it.
	 */
	private int layout;
	/**
	 * Asset folder name, such as "CAT3", put in front of every item's file name.
	 */
	private String folder;

	public ListView_Adapter(Context context, int layout, ArrayList<List_Item> items, String folder) {
		super(context, layout, items);
		this.layout = layout;
		this.folder = folder;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) (convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layout, parent, false));
		Picasso.with(getContext()).load("file:///android_asset/" + folder + "/" + getItem(position).getimg())
				.into(image);
		return image;
	}
}
