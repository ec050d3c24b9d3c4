/*
 * Robolectric tests that run MenuActivity against the bundled database and follow taps from the
 * category list into Receipe_Category and on to Receipe_DetailActivity. Each step captures the
 * intent the tap would start, checks its target and extras, then builds the next activity from
 * that same intent, so the extras carry through as in the app. They pin the bundled data: three
 * categories, three episodes and one item's video address.
 */
package com.belbevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9-10: the bundled categories in MenuActivity and their items in Receipe_Category. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
	private MenuActivity menu;

	@Before
	public void openMenu() {
		// setup runs create, start and resume, so the list adapter is filled before a test reads
		// it; each test gets a fresh activity.
		menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	/**
	 * performItemClick fires the item listener with position as both position and id and no row
	 * view; the started intent is then taken, and removed, from the queue the application keeps of
	 * every startActivity in the test.
	 */
	private Intent tap(android.widget.AdapterView<?> view, int position) {
		view.performItemClick(null, position, position);
		return shadowOf(menu.getApplication()).getNextStartedActivity();
	}

	@Test
	public void menuListsBundledCategories() {
		ListView list = (ListView) menu.findViewById(R.id.menu_list);
		String[] names = { "Episodes", "Songs", "Interviews" };
		assertEquals(names.length, list.getCount());
		for (int i = 0; i < names.length; i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.item_name)).getText().toString());
			// A non-null bitmap shows the image asset was found and decoded, since a failed open
			// would leave the fresh row's ImageView without a drawable.
			assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.item_image)).getDrawable()).getBitmap());
		}
		// The ad slot only has to be an AdView; nothing here checks that an ad loads.
		assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
		Intent category = tap(list, 1);
		assertEquals(Receipe_Category.class.getName(), category.getComponent().getClassName());
		assertEquals("Songs", category.getStringExtra("category"));
	}

	@Test
	public void categoryGridOpensItem() {
		Intent intent = tap((ListView) menu.findViewById(R.id.menu_list), 0);
		GridView grid = (GridView) Robolectric.buildActivity(Receipe_Category.class, intent).setup().get().findViewById(R.id.categorygridview);
		String[] names = { "Episode 1", "Episode 2", "Episode 3" };
		assertEquals(names.length, grid.getCount());
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], ((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
		// Position 1 is the second episode, so its name and video address come from the second
		// item of the Episodes category.
		Intent detail = tap(grid, 1);
		assertEquals(Receipe_DetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("Episode 2", detail.getStringExtra("item_name"));
		assertEquals("https://videos.example.com/episodes/2.mp4", detail.getStringExtra("item_video"));
	}

	@Test
	public void unknownCategoryToastsAndStaysEmpty() {
		Intent intent = new Intent(menu, Receipe_Category.class).putExtra("category", "Nothing");
		GridView grid = (GridView) Robolectric.buildActivity(Receipe_Category.class, intent).setup().get().findViewById(R.id.categorygridview);
		// An unknown name finds no rows, so the screen shows a toast and an empty grid instead of
		// failing.
		assertEquals("Category Items Not available", ShadowToast.getTextOfLatestToast());
		assertEquals(0, grid.getCount());
	}
}
