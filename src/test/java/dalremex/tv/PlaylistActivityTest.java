/*
 * Checks the playlist screen, which downloads an M3U file from the web replacement and lists its
 * channels in a RecyclerView. start opens it with a streams.example/lists URL and the name News,
 * then polls with SectionActivityTest.waitFor until the adapter is set. The tests cover the title,
 * row text, opening a row's details, the search toggle and its filter, and the back button.
 * news.m3u leaves no "test" preference, while pair.m3u is stored there and its text is shown in a
 * toast.
 */
package dalremex.tv;

import static dalremex.tv.SectionActivityTest.prefs;
import static dalremex.tv.SectionActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest {

	@Before
	public void setUp() throws Exception {
		WebReplacement.start(null);
		// prefs() is shared with SectionActivityTest; n.pkg gets the app package so the screen
		// passes its package check.
		prefs().edit().putString("n.pkg", "dalremex.tv").commit();
	}

	/** Opens the playlist the web replacement serves and waits for its rows. */
	private PlaylistActivity start(String file) throws Exception {
		Intent intent = new Intent().putExtra("url", "http://streams.example/lists/" + file).putExtra("name", "News");
		PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class, intent).setup().get();
		RecyclerView list = activity.findViewById(R.id.list);
		// The rows arrive off the main thread; a non-null adapter marks that they have been set.
		waitFor(() -> list.getAdapter() != null);
		return activity;
	}

	private static String title(RecyclerView list, int row) {
		// getChildAt counts laid-out rows only, so row must be a row that is already on screen.
		return ((TextView) list.getChildAt(row).findViewById(R.id.text_view)).getText().toString();
	}

	@Test
	public void theServedChannelsAreListedAndARowOpensItsDetails() throws Exception {
		PlaylistActivity activity = start("news.m3u");
		RecyclerView list = activity.findViewById(R.id.list);
		assertEquals("News", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
		assertEquals(3, list.getAdapter().getItemCount());
		// Quotes inside a channel title are kept as part of the title.
		assertEquals("The \"Best\" Show", title(list, 0));
		assertEquals("Channel Two", title(list, 1));
		// Tapping a row's rootLayout opens MovieDetailsActivity with that channel's name, stream
		// and logo as name, url and poster.
		list.getChildAt(1).findViewById(R.id.rootLayout).performClick();
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("Channel Two", details.getStringExtra("name"));
		assertEquals("http://streams.example/live/two.m3u8", details.getStringExtra("url"));
		assertEquals("http://streams.example/logos/two.png", details.getStringExtra("poster"));
		// The three-channel list leaves no "test" entry in the preferences.
		assertFalse(prefs().contains("test"));
	}

	@Test
	public void theToggleShowsTheSearchWhichFiltersByTitleAndCloseFinishes() throws Exception {
		PlaylistActivity activity = start("news.m3u");
		EditText search = activity.findViewById(R.id.searchInput);
		assertEquals(View.GONE, search.getVisibility());
		activity.findViewById(R.id.imageToggle).performClick();
		assertEquals(View.VISIBLE, search.getVisibility());
		// The filter ignores case: THREE matches only Channel Three, and clearing the text brings
		// back all three rows.
		search.setText("THREE");
		RecyclerView list = activity.findViewById(R.id.list);
		assertEquals(1, list.getAdapter().getItemCount());
		assertEquals("Channel Three", title(list, 0));
		search.setText("");
		assertEquals(3, list.getAdapter().getItemCount());
		// The toggle hides the field without closing the screen; only imageBack finishes it.
		activity.findViewById(R.id.imageToggle).performClick();
		assertEquals(View.GONE, search.getVisibility());
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.imageBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aShortListIsAlsoCachedAndItsAnswerShown() throws Exception {
		PlaylistActivity activity = start("pair.m3u");
		RecyclerView list = activity.findViewById(R.id.list);
		// The comma stays inside the first title.
		assertEquals("Arts, Culture", title(list, 0));
		assertEquals("Bare", title(list, 1));
		// The downloaded list is kept under "test", and the toast shows that text, which begins
		// with the #EXTM3U header.
		assertTrue(prefs().getString("test", "").contains("http://streams.example/live/bare.m3u8"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("#EXTM3U"));
	}
}
