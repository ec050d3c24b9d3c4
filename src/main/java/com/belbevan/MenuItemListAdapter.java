/*
 * Adapter that turns MenuCategoryItemVO entries into menu_list_item rows, putting each category's
 * name in a TextView and decoding its image file from the app's assets into the ImageView. Rows
 * are reused through convertView, so every call must set both fields again.
 */
package com.belbevan;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Category list adapter: each row shows the category's name and its image from the assets.
 */
public class MenuItemListAdapter extends ArrayAdapter<MenuCategoryItemVO>
{
	/**
	 * Resource id 0 is passed because getView inflates its own layout and never uses the base
	 * class's default row.
	 */
	public MenuItemListAdapter(Context context, ArrayList<MenuCategoryItemVO> items) 
	{	super(context, 0, items);	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Inflate only when the list has no recycled row to hand back; attachToRoot is false
		// because the ListView adds the row itself.
		if (convertView == null)
		{	convertView = LayoutInflater.from(getContext()).inflate(R.layout.menu_list_item, parent, false);	}
		MenuCategoryItemVO item = getItem(position);
		((TextView) convertView.findViewById(R.id.item_name)).setText(item.getItem_name());
		ImageView image = (ImageView) convertView.findViewById(R.id.item_image);
		// getItem_image is opened as a path inside the assets; on IOException the trace is printed
		// and the ImageView is left as it was, so a reused row keeps the picture of its earlier
		// category.
		try 
		{	image.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open(item.getItem_image())));	}
		catch (IOException e) 
		{	e.printStackTrace();	}
		return convertView;
	}
}
