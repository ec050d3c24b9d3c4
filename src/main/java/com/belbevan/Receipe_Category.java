/*
 * Shows the items of the category named by the incoming category extra in a grid under a banner
 * ad, and opens the detail screen for a tapped item. Items are fetched through SqLiteDbHelper by
 * that category name and displayed through StudyMaterialAdapter, which shows the list in the same
 * order.
 */
package com.belbevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Receipe_Category extends Activity {
	
	SqLiteDbHelper db;
	ArrayList<ReceipeItemVO> receipe_list;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.receipe_category);
		db=new SqLiteDbHelper(this);
		receipe_list=new ArrayList<ReceipeItemVO>();
		
		GridView gridView = (GridView) findViewById(R.id.categorygridview);
		
		 AdView adView = (AdView) findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    
		String category=getIntent().getStringExtra("category");
		receipe_list=db.getCategory_items(category);
		
		// With no items the grid gets no adapter and a toast says so, so there are no cells to
		// click.
		if(receipe_list.size()>0)
		{	gridView.setAdapter(new StudyMaterialAdapter(this,receipe_list));	} 
		else 
		{	Toast.makeText(this, "Category Items Not available", 20).show();	}
		
		 gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		 {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,int i, long l) {
				// The grid position indexes receipe_list directly because the adapter shows that
				// list in order; name and video go out as the item_name and item_video extras.
				Log.e("position",""+i);
				 Intent iIntent=new Intent(Receipe_Category.this, Receipe_DetailActivity.class);
				 iIntent.putExtra("item_name", receipe_list.get(i).getReceipe_name());
				 iIntent.putExtra("item_video", receipe_list.get(i).getReceipe_video());
				 startActivity(iIntent);
			}
		});
	}
	
	
}
