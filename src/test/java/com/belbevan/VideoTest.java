/*
 * Robolectric tests of Receipe_DetailActivity and NetworkCheck.IsConnected. They steer
 * connectivity through the shadow of the application's ConnectivityManager, whose active network
 * IsConnected is expected to follow, and inspect the VideoView through its shadow to see which URI
 * was set and whether playback started. Robolectric's default network counts as connected, so only
 * the offline cases change it.
 */
package com.belbevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Jobs 11-12: the video screen and the network check it rests on. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	private static final String VIDEO = "https://videos.example.com/songs/end.mp4";
	private final Context context = RuntimeEnvironment.getApplication();
	private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

	private Receipe_DetailActivity open() {
		// The two extras are the ones the activity reads: item_name for the title and item_video
		// for the URI.
		Intent intent = new Intent(context, Receipe_DetailActivity.class).putExtra("item_name", "End Song").putExtra("item_video", VIDEO);
		return Robolectric.buildActivity(Receipe_DetailActivity.class, intent).setup().get();
	}

	@Test
	public void playsItemVideoWhenOnline() {
		Receipe_DetailActivity detail = open();
		assertEquals("End Song", ((TextView) detail.findViewById(R.id.item_name)).getText().toString());
		ShadowVideoView video = shadowOf((VideoView) detail.findViewById(R.id.videoView));
		assertEquals(VIDEO, video.getVideoURIString());
		// START means start was called after the URI was set, which only the online branch does.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void offlineSaysSoAndPlaysNothing() {
		// A null active network is the plain offline case.
		shadowOf(cm).setActiveNetworkInfo(null);
		ShadowVideoView video = shadowOf((VideoView) open().findViewById(R.id.videoView));
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
		assertNull(video.getVideoURIString());
		assertNotEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void isConnectedFollowsActiveNetwork() {
		assertTrue(NetworkCheck.IsConnected(context));
		// A network that exists but is disconnected also counts as offline, so IsConnected cannot
		// just test for null.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(NetworkCheck.IsConnected(context));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(NetworkCheck.IsConnected(context));
		// The test pins that a null context is reported as connected.
		assertTrue(NetworkCheck.IsConnected(null));
	}
}
