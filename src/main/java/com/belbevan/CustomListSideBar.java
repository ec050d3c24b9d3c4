/*
 * Adapter for the drawer's string entries, with no per-row logic.
 */
package com.belbevan;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * Drawer list adapter: one plain row for each entry.
 */
public class CustomListSideBar extends ArrayAdapter<String> {
	/**
	 * simple_list_item_1 is a single TextView, so each string is shown as it is.
	 */
	public CustomListSideBar(Activity context, String[] drawerItems) 
	{	super(context, android.R.layout.simple_list_item_1, drawerItems);	}
}
