/*
 * Tests FullplaylistsActivity with five playlist rows, one for each type value. It checks that the
 * grid shows the cache before the database, follows removals, filters on search, and that each
 * card opens the screen its type names. tap reads the intent a card starts through the activity's
 * shadow.
 */
package dalremex.tv;

import static dalremex.tv.SectionActivityTest.idle;
import static dalremex.tv.SectionActivityTest.name;
import static dalremex.tv.SectionActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FullplaylistsActivityTest {

	@Before
	public void setUp() {
		// Keys a to e land at grid positions 0 to 4, which is how tap and the counts index them.
		// Entry e has no url.
		FirebaseDatabase.resetForTests("{\"Inapp\":{\"Playlists\":{"
				+ "\"a\":{\"name\":\"News List\",\"type\":\"PlaylistActivity\",\"url\":\"http://streams.example/lists/news.m3u\"},"
				+ "\"b\":{\"name\":\"Sports Json\",\"type\":\"JsonActivity\",\"url\":\"http://streams.example/lists/channels.json\"},"
				+ "\"c\":{\"name\":\"Web Page\",\"type\":\"WebActivity\",\"url\":\"http://streams.example/page\"},"
				+ "\"d\":{\"name\":\"Browser\",\"type\":\"ExternalActivity\",\"url\":\"http://streams.example/\"},"
				+ "\"e\":{\"name\":\"Zong\",\"type\":\"ZongTvActivity\"}}}}");
		prefs().edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private static Intent tap(FullplaylistsActivity activity, int position) {
		GridView grid = activity.findViewById(R.id.gridview);
		// Each call asks the adapter for a new card view at that position and clicks the view
		// found inside it, so the on-screen grid need not be laid out.
		grid.getAdapter().getView(position, null, grid).findViewById(2131362327).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void gridShowsTheCacheThenTheDatabaseAndFollowsWrites() {
		// Only create and start have run before the first check, so the cached Playlists
		// preference is what the grid shows.
		prefs().edit().putString("Playlists", "[{\"name\":\"Cached\"}]").commit();
		ActivityController<FullplaylistsActivity> controller = Robolectric.buildActivity(FullplaylistsActivity.class).create().start();
		GridView grid = controller.get().findViewById(R.id.gridview);
		assertEquals("Cached", name(grid, 0));
		idle();
		assertEquals(5, grid.getAdapter().getCount());
		assertTrue(prefs().getString("Playlists", "").contains("Sports Json"));
		// Removing e drops the count from 5 to 4 once the looper runs.
		FirebaseDatabase.getInstance().getReference("Inapp/Playlists/e").removeValue();
		idle();
		assertEquals(4, grid.getAdapter().getCount());
	}

	@Test
	public void searchToggleAndClose() {
		FullplaylistsActivity activity = Robolectric.buildActivity(FullplaylistsActivity.class).setup().get();
		EditText search = activity.findViewById(R.id.edittext);
		// Two toggle clicks leave the field visible. The lower-case query json then matches only
		// the capitalised Sports Json.
		activity.findViewById(R.id.searchtoggle).performClick();
		activity.findViewById(R.id.searchtoggle).performClick();
		assertEquals(View.VISIBLE, search.getVisibility());
		search.setText("json");
		GridView grid = activity.findViewById(R.id.gridview);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Sports Json", name(grid, 0));
		search.setText("");
		assertEquals(5, grid.getAdapter().getCount());
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.backbtn).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cardsOpenTheScreenTheirTypeNames() {
		FullplaylistsActivity activity = Robolectric.buildActivity(FullplaylistsActivity.class).setup().get();
		// ExternalActivity cards start an implicit ACTION_VIEW intent on their url, with no
		// component.
		Intent external = tap(activity, 3);
		assertEquals(Intent.ACTION_VIEW, external.getAction());
		assertEquals("http://streams.example/", external.getDataString());
		Intent playlist = tap(activity, 0);
		assertEquals(PlaylistActivity.class.getName(), playlist.getComponent().getClassName());
		assertEquals("http://streams.example/lists/news.m3u", playlist.getStringExtra("url"));
		assertEquals("News List", playlist.getStringExtra("name"));
		assertEquals(JsonActivity.class.getName(), tap(activity, 1).getComponent().getClassName());
		Intent web = tap(activity, 2);
		// WebActivity cards open SecPlayerActivity and pass the card name along.
		assertEquals(SecPlayerActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("Web Page", web.getStringExtra("name"));
		assertEquals(ZongtvActivity.class.getName(), tap(activity, 4).getComponent().getClassName());
		// Tapping the ExternalActivity card a second time, after the other types, still gives an
		// intent with no component.
		assertNull(tap(activity, 3).getComponent());
	}
}
