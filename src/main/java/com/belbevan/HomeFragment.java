/*
 * Fragment that inflates the home layout and wires its categories button to start MenuActivity
 * from the hosting activity.
 */
package com.belbevan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The home screen: its button opens the category list (MenuActivity).
 */
public class HomeFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.home_fragment, container, false);
		// The button is found on the view just inflated, because getView still returns null until
		// onCreateView returns.
		view.findViewById(R.id.categoriesButton).setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{	startActivity(new Intent(getActivity(), MenuActivity.class));	}
		});
		return view;
	}
}
