/*
 * Shows menu categories read from a bundled SQLite database in a list under a banner ad, and opens
 * the category screen for the tapped row. On each onCreate the database is copied from assets,
 * opened and then queried, in that order.
 */
package com.belbevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class MenuActivity extends Activity {

	SqLiteDbHelper sqLiteDbHelper;
	ArrayList<MenuCategoryItemVO> arraylist;
	ListView menu_main_list;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_activity);
		
		 AdView adView = (AdView) findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		   
		arraylist = new ArrayList<MenuCategoryItemVO>();
		
		sqLiteDbHelper=new SqLiteDbHelper(this);
		
		// A failed copy is only logged, so opening and querying still go ahead.
		try 
		{	sqLiteDbHelper.CopyDataBaseFromAsset();	
		} 
		catch (IOException e) 
		{	e.printStackTrace();	}				
		sqLiteDbHelper.openDataBase();
			
		arraylist=sqLiteDbHelper.getMenuItems();
		
		menu_main_list=(ListView)findViewById(R.id.menu_list);
		menu_main_list.setAdapter(new MenuItemListAdapter(this, arraylist));
		
		menu_main_list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) 
			{	Intent in =new Intent(MenuActivity.this,Receipe_Category.class);
				// Sends the row's item name as the category extra that Receipe_Category reads to
				// load its items.
				in.putExtra("category", arraylist.get(i).getItem_name());
				startActivity(in);
			}
		});
		
	}
}
