/*
 * Tests FullliveeventActivity against an in-memory database seeded from SectionActivityTest's
 * data, with its section1 node renamed to Live Events, and with n.pkg set to the app's own
 * package. Caching, search and close are checked here. The link handling tests reuse
 * SectionActivityTest's shared helpers with this screen's view ids.
 */
package dalremex.tv;

import static dalremex.tv.SectionActivityTest.idle;
import static dalremex.tv.SectionActivityTest.name;
import static dalremex.tv.SectionActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class FullliveeventActivityTest {

	@Before
	public void setUp() throws Exception {
		WebReplacement.start(null);
		FirebaseDatabase.resetForTests(SectionActivityTest.DATA.replace("section1", "Live Events"));
		// n.pkg holds the app's own package, the same value HomeActivityTest stores before it
		// starts its screen.
		prefs().edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private FullliveeventActivity start() {
		return Robolectric.buildActivity(FullliveeventActivity.class).setup().get();
	}

	@Test
	public void gridShowsTheCacheThenTheDatabaseAndFollowsWrites() {
		prefs().edit().putString("Live Events", "[{\"name\":\"Cached\"}]").commit();
		// Only create and start have run and the database has not been idled, so the first cell
		// comes from the cached Live Events preference. Idling then brings in the 4 database rows,
		// which are written back to that preference.
		ActivityController<FullliveeventActivity> controller = Robolectric.buildActivity(FullliveeventActivity.class).create().start();
		GridView grid = controller.get().findViewById(R.id.gridView);
		assertEquals("Cached", name(grid, 0));
		idle();
		assertEquals(4, grid.getAdapter().getCount());
		assertTrue(prefs().getString("Live Events", "").contains("Beta Sports"));
		// A write under Inapp/Live Events reaches the grid once the looper runs, and Alpha Live is
		// expected at position 0.
		FirebaseDatabase.getInstance().getReference("Inapp/Live Events/a").setValue(Collections.singletonMap("name", "Alpha Live"));
		idle();
		assertEquals("Alpha Live", name(grid, 0));
	}

	@Test
	public void searchToggleAndClose() {
		FullliveeventActivity activity = start();
		EditText search = activity.findViewById(R.id.searchEditText);
		// Two clicks on the toggle must leave the search field visible. The filter ignores case:
		// news finds only Alpha News, and an empty query restores all 4 cells.
		activity.findViewById(R.id.imageView1).performClick();
		activity.findViewById(R.id.imageView1).performClick();
		assertEquals(View.VISIBLE, search.getVisibility());
		search.setText("news");
		GridView grid = activity.findViewById(R.id.gridView);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Alpha News", name(grid, 0));
		search.setText("");
		assertEquals(4, grid.getAdapter().getCount());
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.imageView2).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aDirectLinkOffersBothInAppPlayersAndErrorAnswersToast() throws Exception {
		SectionActivityTest.directLinkOffersBothInAppPlayersAndErrorAnswersToast(start(), R.id.gridView, R.id.plLayout);
	}

	@Test
	public void aTamashaPageGoesThroughTheWebViewAndOffersAnExternalPlayer() throws Exception {
		SectionActivityTest.tamashaPageGoesThroughTheWebViewAndOffersAnExternalPlayer(start(), R.id.gridView, R.id.plLayout, R.id.webView2);
	}
}
