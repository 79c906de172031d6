/*
 * Opens JsonActivity with a list URL and a display name in its intent, waits until the channel
 * grid has items, then checks the list shown, the copy kept in the Inapp preferences under that
 * name, search filtering and what tapping a row starts. start restarts WebReplacement with null
 * and stores n.pkg before building the activity.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class JsonActivityTest {

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", Context.MODE_PRIVATE);
	}

	/** Opens the list the web replacement serves and waits for its answer. */
	private static JsonActivity start() throws Exception {
		WebReplacement.start(null);
		prefs().edit().putString("n.pkg", "dalremex.tv").commit();
		Intent intent = new Intent().putExtra("url", "http://streams.example/lists/channels.json").putExtra("name", "Sports");
		JsonActivity activity = Robolectric.buildActivity(JsonActivity.class, intent).setup().get();
		GridView grid = activity.findViewById(R.id.channelGrid);
		// Polls up to 250 times with 20 ms sleeps, about 5 seconds, and never asserts, so a
		// timeout surfaces as a wrong count in the test.
		for (int i = 0; i < 250 && grid.getAdapter().getCount() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	private static String name(GridView grid, int position) {
		// Items are HashMaps; String.valueOf gives the text null when the name key is missing.
		return String.valueOf(((HashMap<?, ?>) grid.getAdapter().getItem(position)).get("name"));
	}

	@Test
	public void theServedListIsShownAndCachedUnderItsName() throws Exception {
		JsonActivity activity = start();
		GridView grid = activity.findViewById(R.id.channelGrid);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Channel Two", name(grid, 1));
		assertEquals("Sports", ((android.widget.TextView) activity.findViewById(2131362704)).getText().toString());
		// The cache key is the name extra, Sports, and the stored text must contain the served
		// entries.
		assertTrue(prefs().getString("Sports", "").contains("Channel Two"));

		EditText search = activity.findViewById(R.id.searchEdit);
		// The lowercase query two must match Channel Two, and clearing it brings both items back.
		search.setText("two");
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Channel Two", name(grid, 0));
		search.setText("");
		assertEquals(2, grid.getAdapter().getCount());
	}

	@Test
	public void aRowOpensThePlayerItsTypeNames() throws Exception {
		JsonActivity activity = start();
		GridView grid = activity.findViewById(R.id.channelGrid);
		// Row 0 and row 1 are expected to open different players, ExoplayerActivity and
		// SecPlayerActivity, each with its own stream URL.
		grid.getAdapter().getView(0, null, grid).findViewById(2131362327).performClick();
		Intent exo = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExoplayerActivity.class.getName(), exo.getComponent().getClassName());
		assertEquals("http://streams.example/live/one.m3u8", exo.getStringExtra("url"));
		assertEquals("Channel One", exo.getStringExtra("name"));

		grid.getAdapter().getView(1, null, grid).findViewById(2131362327).performClick();
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(SecPlayerActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://streams.example/live/two.m3u8", web.getStringExtra("url"));

		activity.findViewById(2131362191).performClick();
		// Clicking this view finishes the activity.
		assertTrue(activity.isFinishing());
	}
}
