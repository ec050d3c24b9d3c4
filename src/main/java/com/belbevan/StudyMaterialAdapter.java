/*
 * Turns a list of ReceipeItemVO into grid cells from the custom_grid_view layout, each showing the
 * item's name. It also holds a helper that opens an asset file by name and decodes it as a bitmap.
 */
package com.belbevan;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StudyMaterialAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater mInflater;
	ArrayList<ReceipeItemVO> items;
	  
	  public StudyMaterialAdapter(Context context, ArrayList<ReceipeItemVO> items)
	  {
		  this.context = context;
		  this.items = items;
	  }
	  
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ReceipeItemVO getItem(int position) {
		return items.get(position);
	}

	/**
	 * Every position reports the id 0.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Inflates a fresh cell on every call instead of reusing convertView, then sets its text to
	 * the name of the item at that position.
	 */
	@Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.custom_grid_view, parent,
					false);
		
		TextView nameText = (TextView) convertView.findViewById(R.id.imgText);
		nameText.setText(items.get(position).getReceipe_name());

		return convertView;
	}
 
    /**
     * If opening the asset throws, the error is logged and the stream stays null when it is passed
     * to decodeStream.
     */
    private Bitmap getBitmapFromAsset(String strName) {
		AssetManager assetManager = context.getAssets();

		InputStream istr = null;
		try {
			istr = assetManager.open(strName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return BitmapFactory.decodeStream(istr);
	}

	
}
