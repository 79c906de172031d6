/*
 * Tests ZongtvActivity under Robolectric. It loads channels from the database into a grid and
 * caches them in the Inapp preferences, and a search box shown by a toggle filters them by name. A
 * tap requests a stream link behind a loading dialog. The answer is fed through
 * ZongtvActivity.getDataCallback: a playlist body offers ExoplayerActivity or PlayerActivity,
 * while 403 and 404 bodies give toasts. Each test seeds the same two-channel database before
 * building the activity.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZongtvActivityTest {
	/**
	 * Database tree as JSON, with two channels under keys a and b, each with name, slug and logo.
	 * The tests expect grid order to follow key order, so Channel Two sits at position 1.
	 */
	private static final String CHANNELS = "{\"Inapp\":{\"ZongTvActivity\":{\"Channels\":{"
			+ "\"a\":{\"name\":\"Channel One\",\"slug\":\"one\",\"logo\":\"http://streams.example/logos/one.png\"},"
			+ "\"b\":{\"name\":\"Channel Two\",\"slug\":\"two\",\"logo\":\"http://streams.example/logos/two.png\"}}}}}";

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", Context.MODE_PRIVATE);
	}

	private static ZongtvActivity start() {
		// Seeded before the build, so the activity's first read already finds both channels.
		FirebaseDatabase.resetForTests(CHANNELS);
		prefs().edit().putString("n.pkg", "dalremex.tv").commit();
		ZongtvActivity activity = Robolectric.buildActivity(ZongtvActivity.class).setup().get();
		// Idling lets the database listener's posted delivery fill the grid before the test
		// inspects it.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String name(GridView grid, int position) {
		// Grid items are HashMaps keyed like the JSON fields; String.valueOf turns a missing name
		// into the text null instead of throwing.
		return String.valueOf(((HashMap<?, ?>) grid.getAdapter().getItem(position)).get("name"));
	}

	@Test
	public void channelsFromTheDatabaseFillTheGridAndTheCache() {
		ZongtvActivity activity = start();
		GridView grid = activity.findViewById(R.id.channelGrid);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Channel Two", name(grid, 1));
		TextView title = grid.getAdapter().getView(1, null, grid).findViewById(R.id.textView1);
		assertEquals("Channel Two", title.getText().toString());
		// The cached string under the key ZongTvActivity must hold the channel names.
		assertTrue(prefs().getString("ZongTvActivity", "").contains("Channel Two"));
		assertEquals(View.GONE, activity.findViewById(R.id.scrollView).getVisibility());
	}

	@Test
	public void toggleShowsTheSearchWhichFiltersByNameAndLeavesTheToggleAlone() {
		ZongtvActivity activity = start();
		EditText search = activity.findViewById(R.id.searchEdit);
		View toggle = activity.findViewById(R.id.toggleButton);
		toggle.performClick();
		toggle.performClick();
		assertEquals(View.VISIBLE, search.getVisibility());
		// Filtering ignores case: TWO matches Channel Two, and the adapter count shrinks at once
		// without idling the looper.
		search.setText("TWO");
		GridView grid = activity.findViewById(R.id.channelGrid);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Channel Two", name(grid, 0));
		// Clearing the text brings back the full list of two.
		search.setText("");
		assertEquals(2, grid.getAdapter().getCount());
		toggle.performClick();
		assertEquals(View.GONE, search.getVisibility());
	}

	@Test
	public void channelTapAsksForTheLinkAndTheAnswerOffersBothPlayers() {
		ZongtvActivity activity = start();
		GridView grid = activity.findViewById(R.id.channelGrid);
		grid.getAdapter().getView(1, null, grid).findViewById(R.id.itemLayout).performClick();
		AlertDialog loading = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading...", ((TextView) loading.findViewById(R.id.message)).getText().toString());
		assertTrue(loading.isShowing());
		// The requested link is shown in countText, so the test reads it there and expects it to
		// contain the tapped channel's slug, two.
		String url = ((TextView) activity.findViewById(R.id.countText)).getText().toString();
		assertTrue(url.contains("two"));

		// The test plays the network's part by answering through the callback; a body of #EXTM3U,
		// the M3U playlist header, counts as a playable link.
		ZongtvActivity.getDataCallback(activity).onResultWithData("", "#EXTM3U", new HashMap<>());
		AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Congratulations 🎉", shadowOf(choice).getTitle().toString());
		choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs whatever the button click posted, so the player's start can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		Intent player1 = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExoplayerActivity.class.getName(), player1.getComponent().getClassName());
		assertEquals(url, player1.getStringExtra("url"));
		assertEquals("Channel Two", player1.getStringExtra("name"));

		// Each answer opens a fresh choice dialog; here the negative button picks PlayerActivity
		// with the same url and name extras.
		ZongtvActivity.getDataCallback(activity).onResultWithData("", "#EXTM3U", new HashMap<>());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent player2 = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), player2.getComponent().getClassName());
		assertEquals(url, player2.getStringExtra("url"));
		assertEquals("Channel Two", player2.getStringExtra("name"));
	}

	@Test
	public void refusedOrMissingLinksAreToldAndCloseFinishes() {
		ZongtvActivity activity = start();
		// Bodies of 403 Forbidden and 404 Not found each give their own toast.
		ZongtvActivity.getDataCallback(activity).onResultWithData("", "403 Forbidden", new HashMap<>());
		assertEquals("Forbidden No Use Any VPN Or Proxy & Try Again Later", ShadowToast.getTextOfLatestToast());
		ZongtvActivity.getDataCallback(activity).onResultWithData("", "404 Not found", new HashMap<>());
		assertEquals("Channel Not Found", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.closeButton).performClick();
		assertTrue(activity.isFinishing());
	}
}
