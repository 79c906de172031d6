/*
 * Starts ExoplayerActivity with a stream URL and a channel name. It checks the player setup, the
 * release on destroy, and the control buttons. Each test gets a fresh activity from start.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExoplayerActivityTest {
	private static final String URL = "http://streams.example/live/one.m3u8";

	/**
	 * The url extra becomes the player's first media item and name fills name_text.
	 */
	private static ActivityController<ExoplayerActivity> start() {
		Intent intent = new Intent().putExtra("url", URL).putExtra("name", "Channel One");
		return Robolectric.buildActivity(ExoplayerActivity.class, intent).setup();
	}

	@Test
	public void playsTheUrlShowsTheNameAndReleasesOnDestroy() {
		ActivityController<ExoplayerActivity> controller = start();
		ExoplayerActivity activity = controller.get();
		ExoPlayer player = activity.player;
		assertEquals(URL, player.getMediaItemAt(0).localConfiguration.uri.toString());
		assertTrue(player.isPlaying());
		StyledPlayerView view = activity.findViewById(R.id.player_view);
		assertEquals(player, view.getPlayer());
		assertEquals("Channel One", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());

		// The lifecycle runs through pause and stop before destroy. After that, the view, the
		// activity's player field and the player's playing state must all show the release.
		controller.pause().stop().destroy();
		assertNull(view.getPlayer());
		assertNull(activity.player);
		assertTrue(!player.isPlaying());
	}

	@Test
	public void controlsQualityResizePipAndClose() {
		ExoplayerActivity activity = start().get();
		View controls = activity.findViewById(R.id.controls_layout);
		// hide_button hides the controls layout, and a click on the player view brings it back.
		activity.findViewById(R.id.hide_button).performClick();
		assertEquals(View.GONE, controls.getVisibility());
		activity.findViewById(R.id.player_view).performClick();
		assertEquals(View.VISIBLE, controls.getVisibility());

		activity.findViewById(R.id.quality_button).performClick();
		assertEquals("Select Quality", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());

		StyledPlayerView view = activity.findViewById(R.id.player_view);
		// Each resize click moves to the next mode in the order 0, 1, 2, 4, 3 and then wraps to 0.
		// The array holds the expected mode after each of six clicks, so the sixth click checks
		// the wrap.
		int[] modes = {0, 1, 2, 4, 3, 0};
		for (int mode : modes) {
			activity.findViewById(R.id.resize_button).performClick();
			assertEquals(mode, view.getResizeMode());
		}

		activity.findViewById(R.id.pip_button).performClick();
		assertTrue(activity.isInPictureInPictureMode());
		activity.findViewById(R.id.close_button).performClick();
		assertTrue(activity.isFinishing());
	}
}
