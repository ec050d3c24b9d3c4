/*
 * Robolectric tests of MainActivity started through the launch intent: the custom action bar
 * title, the four drawer entries and what each does, and how the fragment in the container
 * changes. Drawer moves are animated, so each interaction is followed by settle, which advances
 * the main looper and the drawer's scroll until the slide ends; choose opens the drawer, taps an
 * entry and settles again. Helpers read state through the action bar's custom view and the
 * fragment manager, not through fields of MainActivity.
 */
package com.belbevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Jobs 1-8: MainActivity as the launcher starts it, its action bar, drawer and fragments. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private DrawerLayout drawer;
	private ListView sideBar;

	@Before
	public void start() {
		// Starting from the package's launch intent gives MainActivity the action and categories a
		// launcher would send.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belbevan");
		activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		sideBar = (ListView) activity.findViewById(R.id.ListViewsidebar);
	}

	/** Lets the drawer slide to its end and runs pending fragment transactions. */
	private void settle() {
		// Sixty 16 ms steps give about 960 ms of looper time; computeScroll is called by hand
		// because no frames are drawn here, and it is what moves the drawer along its slide.
		for (int i = 0; i < 60; i++) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			drawer.computeScroll();
		}
	}

	private TextView title() {
		return (TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.title_text);
	}

	private Object shown() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	/**
	 * Opening and settling first mirrors a real tap; the second settle lets the drawer finish
	 * closing and any fragment transaction run before the caller checks.
	 */
	private void choose(int position) {
		drawer.openDrawer(Gravity.LEFT);
		settle();
		sideBar.performItemClick(null, position, position);
		settle();
	}

	@Test
	public void firstScreen() {
		String[] entries = new String[sideBar.getCount()];
		for (int i = 0; i < entries.length; i++) entries[i] = (String) sideBar.getItemAtPosition(i);
		// Printed for a reader of the test log; the title is upper-cased here because the TextView
		// shows it in caps while getText keeps the original case.
		System.out.println("Action bar: " + title().getText().toString().toUpperCase() + "\nDrawer: " + String.join(", ", entries)
				+ "\nHome screen: " + shown().getClass().getSimpleName() + " with button \"" + ((TextView) activity.findViewById(R.id.categoriesButton)).getText() + "\"");
		assertEquals(activity.getString(R.string.app_name), title().getText().toString());
		// All caps is only a display setting, so the stored title above still equals app_name
		// exactly.
		assertTrue(title().isAllCaps());
		assertArrayEquals(new String[] { "Home", "About Us", "Share App", "Close" }, entries);
		assertTrue(shown() instanceof HomeFragment);
	}

	@Test
	public void menuButtonOpensAndClosesDrawer() {
		// The same action bar button toggles the drawer: the first click opens it, the second
		// closes it.
		activity.getSupportActionBar().getCustomView().findViewById(R.id.menuButtonHome).performClick();
		settle();
		assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
		activity.getSupportActionBar().getCustomView().findViewById(R.id.menuButtonHome).performClick();
		settle();
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
	}

	@Test
	public void aboutUsThenHome() {
		choose(1);
		assertTrue(shown() instanceof About_Us_Fragment);
		// The title follows the shown entry: About Us while that fragment is up, app_name again on
		// Home.
		assertEquals("About Us", title().getText().toString());
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
		choose(0);
		assertTrue(shown() instanceof HomeFragment);
		assertEquals(activity.getString(R.string.app_name), title().getText().toString());
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
	}

	@Test
	public void shareAppStartsChooserOrToasts() {
		choose(2);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

		// From here startActivity throws when no activity resolves the intent, and the test
		// expects none to resolve the chooser, so the second Share App must fall back to the
		// toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		choose(2);
		assertEquals("No app have not been installed.", ShadowToast.getTextOfLatestToast());
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
	}

	@Test
	public void closeFinishes() {
		choose(3);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backPopsReplacedFragmentThenLeaves() {
		// replaceFragment must add to the back stack: the first back press pops to HomeFragment
		// without finishing, and only the second, with the stack empty, finishes the activity.
		activity.replaceFragment(new About_Us_Fragment());
		settle();
		assertTrue(shown() instanceof About_Us_Fragment);
		activity.onBackPressed();
		settle();
		assertTrue(shown() instanceof HomeFragment);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeButtonOpensCategories() {
		activity.findViewById(R.id.categoriesButton).performClick();
		// The button lives in HomeFragment but is found through the activity, since the fragment's
		// view is part of its hierarchy.
		assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
