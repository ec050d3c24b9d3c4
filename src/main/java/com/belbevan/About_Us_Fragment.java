/*
 * Fragment with no logic of its own that only inflates the about_us_fragment layout.
 */
package com.belbevan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a short text about the app.
 */
public class About_Us_Fragment extends Fragment {
	/**
	 * attachToRoot stays false because the fragment manager adds the returned view to the
	 * container itself.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{	return inflater.inflate(R.layout.about_us_fragment, container, false);	}
}
