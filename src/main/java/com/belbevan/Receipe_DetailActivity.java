/*
 * Video screen for one item: it shows the item_name extra and, only when NetworkCheck reports a
 * connection, points the VideoView at the item_video extra and starts it; offline it shows a toast
 * and leaves the view without a source.
 */
package com.belbevan;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

/**
 * Shows the name of the item in the launching intent and plays its video when online.
 */
public class Receipe_DetailActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.receipe_detail);
		((TextView) findViewById(R.id.item_name)).setText(getIntent().getStringExtra("item_name"));
		VideoView videoView = (VideoView) findViewById(R.id.videoView);
		if(NetworkCheck.IsConnected(this))
		{	videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("item_video")));
			videoView.start();	}
		else
		{	Toast.makeText(this, "No internet connection", 20).show();	}
	}
}
