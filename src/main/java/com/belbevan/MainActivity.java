/*
 * Hosts a navigation drawer whose four list entries swap the fragment in the container view, open
 * a share chooser or finish the activity. onCreate builds the custom action bar, wires the drawer
 * list and a drawer toggle, then commits the home fragment; onPostCreate and
 * onConfigurationChanged keep the toggle in step with the drawer. The isDrawerOpened flag is
 * written by the toggle's open and close callbacks and read by the action bar's menu button to
 * choose between closing and opening the drawer. Fragments placed through replaceFragment go on
 * the back stack, which onBackPressed pops before falling back to the default behaviour.
 */
package com.belbevan;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends ActionBarActivity{
	/**
	 * Labels for the drawer rows; SetScreen acts on the clicked position, so the order here must
	 * match its cases (0 home, 1 about, 2 share, 3 close).
	 */
	String[] drawerItems = { "Home", "About Us", "Share App", "Close" };
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private HomeFragment homeFragment;
	/**
	 * Set to the container id in onCreate; the home and About Us fragments are placed into this
	 * view.
	 */
	private int CONTENT_VIEW_ID;
	/**
	 * Starts false and is updated only by the toggle callbacks, so the menu button sees the
	 * drawer's last reported state.
	 */
	private boolean isDrawerOpened;
	private ListView slideBarList;
	
	TextView terms;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawer_layout);
		CONTENT_VIEW_ID=R.id.container;
		mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
				
		//set Customize actionbar
		customActionbar(this,getResources().getString(R.string.app_name));
			
		// Rows come from drawerItems, and a click forwards the row position unchanged to
		// SetScreen.
		slideBarList = (ListView) findViewById(R.id.ListViewsidebar);
		slideBarList.setAdapter(new CustomListSideBar(this, drawerItems));
		slideBarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				SetScreen(position);
			}
		});
		// Both string ids serve as the open and close descriptions for the toggle; each callback
		// refreshes the options menu and records the state the menu button reads.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,R.string.app_name, R.string.app_name)
		{
			public void onDrawerClosed(View view) 
			{	invalidateOptionsMenu();
				isDrawerOpened=false;
			}

			public void onDrawerOpened(View drawerView) 
			{	invalidateOptionsMenu();
				isDrawerOpened=true;
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		// The first home fragment is committed without addToBackStack, so a back press here takes
		// the default path in onBackPressed instead of popping.
		homeFragment = new HomeFragment();
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(CONTENT_VIEW_ID, homeFragment).commit();
	}

	protected void onPostCreate(Bundle savedInstanceState) 
	{
		super.onPostCreate(savedInstanceState);
		// Runs after the activity's own restore so the toggle indicator matches whether the drawer
		// came back open or closed.
		mDrawerToggle.syncState();
	}

	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
		// Forwards the change so the toggle can update its indicator for the new configuration.
		mDrawerToggle.onConfigurationChanged(newConfig);  
	}	  

	/**
	 * Hides the bar's home, icon and title and shows the customactionbar layout with the given
	 * title in capitals on the headerColor background. SetScreen calls it again on each navigation
	 * to change the title, so every call inflates a new view and attaches a new menu listener.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void customActionbar(ActionBarActivity activity, String title)
	{
		// The custom view fills the bar and sits at the vertical centre, right edge.
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
		activity.getSupportActionBar().setHomeButtonEnabled(false);
		activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
		activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		View customView = LayoutInflater.from(activity).inflate(R.layout.customactionbar, null);
		TextView titleTextView = (TextView)customView.findViewById(R.id.title_text);
		titleTextView.setText(title);
		titleTextView.setAllCaps(true);
		activity.getSupportActionBar().setCustomView(customView,lp);
		activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
		activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.headerColor)));
		ImageView menuButton=(ImageView) customView.findViewById(R.id.menuButtonHome);
		menuButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				// Closes all drawers when the flag says open, otherwise opens the left drawer.
				if(isDrawerOpened)
				{	mDrawerLayout.closeDrawers();
				}
				else
				{	mDrawerLayout.openDrawer(Gravity.LEFT);	}
			}
		});
	}
	/**
	 * Records the transaction on the back stack, so a back press returns to the fragment that was
	 * shown before.
	 */
	public void replaceFragment(Fragment fragment) 
	{   
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.addToBackStack(null);
		ft.replace(R.id.container, fragment).commit();
	}

	
	/**
	 * Pops one entry when any exist; after two replaceFragment calls the count is 2, so the first
	 * press shows the previous fragment and only a count of 0 runs the default action.
	 */
	public void onBackPressed()
	{	int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
		if(fragmentCount > 0)
		{
			getSupportFragmentManager().popBackStack();
		}
		else
		{	super.onBackPressed();	}
	}

	/**
	 * Maps a drawer position to an action: 0 and 1 reset the title and replace the container
	 * without back stack entries, 2 shares a text message, 3 finishes the activity, and other
	 * positions do nothing.
	 */
	void SetScreen(int position)
	{
		switch (position) 
		{	case 0:
			customActionbar(this,getResources().getString(R.string.app_name));
			HomeFragment homeFragment = new HomeFragment();
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.replace(CONTENT_VIEW_ID, homeFragment).commit();
			mDrawerLayout.closeDrawers();		
			break;
		
			case 1:
			customActionbar(this,"About Us");
			About_Us_Fragment about_us_fragment = new About_Us_Fragment();
			FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
			ft1.replace(CONTENT_VIEW_ID, about_us_fragment).commit();
			mDrawerLayout.closeDrawers();		
			break;
  		
			case 2:
			// Builds a plain-text ACTION_SEND message from the app name and fixed text, shown
			// through a chooser titled Share using.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder()
			.append("Hii Download ")
			.append(getResources().getString(R.string.app_name))
			.append(" Android App. ")
			.append(getResources().getString(R.string.app_name))
			.append("app offer a collection of  belbevan serial video . Our Application include getting back to your childhood memories and getting refreshed . i suggest you to also try out.\n")
			.append("To install it , Search ")
			.append(getResources().getString(R.string.app_name))
			.append("on Google Play store \n")
			.append("or click https://play.google.com/store/apps/details?id=com.belbevan \n")
			.toString());
			// If no activity can take the chooser, a toast appears instead of a crash; the drawer
			// closes in either case.
			try {
				startActivity(Intent.createChooser(shareIntent, "Share using"));
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(getApplicationContext(), "No app have not been installed.", 20).show();
			}
			mDrawerLayout.closeDrawers();	
			break;

			case 3:
			// Ends the activity without closing the drawer first.
			finish();
			break;

			default:
			break;
		}
	}
}
