/*
 * Runs the same checks as SectionActivityTest against SectiontwoActivity, which reads
 * Inapp/section2 and caches under freesection2. It reuses that class's helpers and shared link
 * scenarios and passes this layout's grid, card and WebView ids.
 */
package dalremex.tv;

import static dalremex.tv.SectionActivityTest.idle;
import static dalremex.tv.SectionActivityTest.name;
import static dalremex.tv.SectionActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class SectiontwoActivityTest {

	@Before
	public void setUp() throws Exception {
		WebReplacement.start(null);
		// DATA holds "section1" only as the node key, so the replacement moves the same four
		// entries under section2.
		FirebaseDatabase.resetForTests(SectionActivityTest.DATA.replace("section1", "section2"));
		prefs().edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private SectiontwoActivity start() {
		return Robolectric.buildActivity(SectiontwoActivity.class, new Intent().putExtra("name", "Dramas")).setup().get();
	}

	@Test
	public void gridShowsTheCacheThenTheDatabaseAndFollowsWrites() {
		prefs().edit().putString("freesection2", "[{\"name\":\"Cached\"}]").commit();
		ActivityController<SectiontwoActivity> controller = Robolectric.buildActivity(SectiontwoActivity.class).create().start();
		GridView grid = controller.get().findViewById(R.id.gridView);
		assertEquals("Cached", name(grid, 0));
		// Unlike SectionActivity's test, the skeleton is checked here before idling, so the cache
		// alone must hide it.
		assertEquals(View.GONE, controller.get().findViewById(R.id.scrollView).getVisibility());
		idle();
		assertEquals(4, grid.getAdapter().getCount());
		// Removing entry a deletes grid row 0, so the count drops from 4 to 3 and Beta Sports
		// moves to the front.
		FirebaseDatabase.getInstance().getReference("Inapp/section2/a").removeValue();
		idle();
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("Beta Sports", name(grid, 0));
	}

	@Test
	public void theSkeletonStaysWithoutTheSectionsOwnCache() {
		FirebaseDatabase.resetForTests(null);
		prefs().edit().putString("Live Events", "[]").commit();
		// Only a Live Events cache exists, so the skeleton stays visible.
		assertEquals(View.VISIBLE, start().findViewById(R.id.scrollView).getVisibility());
	}

	@Test
	public void searchToggleAndClose() {
		SectiontwoActivity activity = start();
		assertEquals("Dramas", ((TextView) activity.findViewById(R.id.textName)).getText().toString());
		EditText search = activity.findViewById(R.id.searchEdit);
		// On this screen imageBack is the search toggle; the field is visible after two clicks.
		activity.findViewById(R.id.imageBack).performClick();
		activity.findViewById(R.id.imageBack).performClick();
		assertEquals(View.VISIBLE, search.getVisibility());
		// Lower-case "alpha" still matches Alpha News, since the filter ignores case.
		search.setText("alpha");
		GridView grid = activity.findViewById(R.id.gridView);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Alpha News", name(grid, 0));
		search.setText("");
		assertEquals(4, grid.getAdapter().getCount());
		assertFalse(activity.isFinishing());
		// On this screen imageShare is the control that finishes it.
		activity.findViewById(R.id.imageShare).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aDirectLinkOffersBothInAppPlayersAndErrorAnswersToast() throws Exception {
		SectionActivityTest.directLinkOffersBothInAppPlayersAndErrorAnswersToast(start(), R.id.gridView, R.id.layout);
	}

	@Test
	public void aTamashaPageGoesThroughTheWebViewAndOffersAnExternalPlayer() throws Exception {
		// webView28 is the hidden WebView that the Tamasha page loads into.
		SectionActivityTest.tamashaPageGoesThroughTheWebViewAndOffersAnExternalPlayer(start(), R.id.gridView, R.id.layout, R.id.webView28);
	}
}
