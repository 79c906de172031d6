/*
 * Robolectric tests for SectionActivity, which fills a grid of channels first from the
 * freesection1 cache and then from the Inapp/section1 node of the database, and keeps following
 * later writes. Its static helpers and its two shared link scenarios also serve
 * SectiontwoActivityTest, which passes its own view ids. setUp seeds the database with DATA,
 * starts WebReplacement and saves n.pkg. A tap opens a player chooser dialog for a good link; for
 * an error reply a toast shows instead.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class SectionActivityTest {

	/**
	 * The grid keeps the entry order a, b, c, d as positions 0 to 3. The link tests tap c for a
	 * forbidden toast and d for a not-found toast, and b's asterisk URL is the Tamasha page.
	 */
	static final String DATA = "{\"Inapp\":{\"section1\":{"
			+ "\"a\":{\"name\":\"Alpha News\",\"url\":\"http://streams.example/live/news.m3u8\"},"
			+ "\"b\":{\"name\":\"Beta Sports\",\"url\":\"http://tamashaweb.com/live/news*.m3u8\"},"
			+ "\"c\":{\"name\":\"Blocked\",\"url\":\"http://streams.example/live/blocked.m3u8\"},"
			+ "\"d\":{\"name\":\"Gone\",\"url\":\"http://streams.example/live/gone.m3u8\"}}}}";

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", Context.MODE_PRIVATE);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the web replacement answer: runs the main looper until done holds (at most 5 s). */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
	}

	/** The "Choose Player" dialog, once shown (the loading dialog is an AlertDialog too). */
	static AlertDialog chooser() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The null title check keeps untitled dialogs from throwing before the prefix test.
		return dialog != null && shadowOf(dialog).getTitle() != null && shadowOf(dialog).getTitle().toString().startsWith("Congratulations") ? dialog : null;
	}

	static String name(GridView grid, int position) {
		// Adapter items are HashMap rows keyed by "name"; String.valueOf turns a missing name into
		// "null" rather than throwing.
		return String.valueOf(((HashMap<?, ?>) grid.getAdapter().getItem(position)).get("name"));
	}

	@Before
	public void setUp() throws Exception {
		WebReplacement.start(null);
		// The skeleton tests reset with null instead, so those screens get no database rows.
		FirebaseDatabase.resetForTests(DATA);
		prefs().edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private SectionActivity start() {
		return Robolectric.buildActivity(SectionActivity.class, new Intent().putExtra("name", "Free Movies")).setup().get();
	}


	@Test
	public void gridShowsTheCacheThenTheDatabaseAndFollowsWrites() {
		prefs().edit().putString("freesection1", "[{\"name\":\"Cached\"}]").commit();
		// Only create and start run here, so the test can see the cached row before the looper
		// delivers the database answer.
		ActivityController<SectionActivity> controller = Robolectric.buildActivity(SectionActivity.class).create().start();
		GridView grid = controller.get().findViewById(R.id.gridview1);
		assertEquals("Cached", name(grid, 0));
		// Idling delivers the database snapshot, which replaces the one cached row with the four
		// DATA rows and writes them back into freesection1.
		idle();
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals("Alpha News", name(grid, 0));
		assertTrue(prefs().getString("freesection1", "").contains("Beta Sports"));
		assertEquals(View.GONE, controller.get().findViewById(R.id.scrollView).getVisibility());

		// A write to a new child e adds it at the end, so the count goes from 4 to 5 and Echo
		// lands at position 4.
		FirebaseDatabase.getInstance().getReference("Inapp/section1/e").setValue(Collections.singletonMap("name", "Echo"));
		idle();
		assertEquals(5, grid.getAdapter().getCount());
		assertEquals("Echo", name(grid, 4));
	}

	@Test
	public void theSkeletonHidesOnlyOnTheSectionsOwnCache() {
		FirebaseDatabase.resetForTests(null);
		// A cache kept under another key, Live Events, leaves the skeleton visible; only
		// freesection1 hides it.
		prefs().edit().putString("Live Events", "[]").commit();
		assertEquals(View.VISIBLE, start().findViewById(R.id.scrollView).getVisibility());
		prefs().edit().putString("freesection1", "[]").commit();
		assertEquals(View.GONE, start().findViewById(R.id.scrollView).getVisibility());
	}

	@Test
	public void searchFiltersByNameAndTheToggleShowsTheField() {
		SectionActivity activity = start();
		assertEquals("Free Movies", ((TextView) activity.findViewById(R.id.textVIEW4)).getText().toString());
		EditText search = activity.findViewById(R.id.edittext1);
		View toggle = activity.findViewById(R.id.imageview1);
		assertEquals(View.GONE, search.getVisibility());
		toggle.performClick();
		toggle.performClick();
		assertEquals(View.VISIBLE, search.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.gridview1).getVisibility());

		GridView grid = activity.findViewById(R.id.gridview1);
		// Filtering ignores case and matches part of the name, so "SPORT" keeps only Beta Sports.
		search.setText("SPORT");
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Beta Sports", name(grid, 0));
		// Clearing the field brings back all four rows.
		search.setText("");
		assertEquals(4, grid.getAdapter().getCount());
	}

	@Test
	public void closeFinishes() {
		SectionActivity activity = start();
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.imageview2).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aDirectLinkOffersBothInAppPlayersAndErrorAnswersToast() throws Exception {
		directLinkOffersBothInAppPlayersAndErrorAnswersToast(start(), R.id.gridview1, R.id.plLayout);
	}

	@Test
	public void aTamashaPageGoesThroughTheWebViewAndOffersAnExternalPlayer() throws Exception {
		tamashaPageGoesThroughTheWebViewAndOffersAnExternalPlayer(start(), R.id.gridview1, R.id.plLayout, R.id.webview2);
	}

	/** Taps a card of the section grid (gridId) through its clickable layout (cardId). */
	private static void tap(Activity activity, int gridId, int cardId, int position) {
		GridView grid = activity.findViewById(gridId);
		// The card is built fresh through the adapter rather than taken from the screen, so the
		// click runs the listener that getView wires onto cardId.
		grid.getAdapter().getView(position, null, grid).findViewById(cardId).performClick();
	}

	/** The section screens' shared link job: an error reply toasts, a direct link offers ExoPlayer and PlayerActivity. */
	static void directLinkOffersBothInAppPlayersAndErrorAnswersToast(Activity activity, int gridId, int cardId) throws Exception {
		// Position 2 is entry c and position 3 is entry d in DATA.
		tap(activity, gridId, cardId, 2);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Forbidden No Use Any VPN Or Proxy & Try Again Later", ShadowToast.getTextOfLatestToast());
		tap(activity, gridId, cardId, 3);
		// The count of 2 waits for the second toast, since the first one stays the latest until
		// then.
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("Channel Not Found", ShadowToast.getTextOfLatestToast());
		// Neither error reply may open the player chooser.
		assertNull(chooser());
		tap(activity, gridId, cardId, 0);
		waitFor(() -> chooser() != null);
		AlertDialog dialog = chooser();
		assertEquals("Congratulations 🎉 Streaming Link Generated !!\n\nChoose Player To Continue", shadowOf(dialog).getMessage().toString());
		// In this chooser the positive button opens ExoplayerActivity and the negative button
		// opens PlayerActivity; the same dialog answers both presses in turn.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent exo = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExoplayerActivity.class.getName(), exo.getComponent().getClassName());
		assertEquals("http://streams.example/live/news.m3u8", exo.getStringExtra("url"));
		assertEquals("Alpha News", exo.getStringExtra("name"));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		Intent player = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
		assertEquals("http://streams.example/live/news.m3u8", player.getStringExtra("url"));
	}

	/** The section screens' shared Tamasha job: the page loads in the hidden WebView (webViewId), then both players are offered. */
	static void tamashaPageGoesThroughTheWebViewAndOffersAnExternalPlayer(Activity activity, int gridId, int cardId, int webViewId) throws Exception {
		WebView page = activity.findViewById(webViewId);
		shadowOf(page).performSuccessfulPageLoadClientCallbacks();
		tap(activity, gridId, cardId, 1);
		// Tapping a Tamasha entry loads its URL, asterisk included, into the hidden WebView rather
		// than starting a player at once.
		assertEquals("http://tamashaweb.com/live/news*.m3u8", page.getUrl());
		waitFor(() -> chooser() != null);
		AlertDialog dialog = chooser();
		// Here the negative button starts an external VIEW intent instead of PlayerActivity.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		Intent external = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, external.getAction());
		// The link handed on is the page URL with the asterisk dropped: news*.m3u8 becomes
		// news.m3u8, for both the external player and ExoPlayer.
		assertEquals("http://tamashaweb.com/live/news.m3u8", external.getDataString());
		assertEquals("video/*", external.getType());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent exo = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExoplayerActivity.class.getName(), exo.getComponent().getClassName());
		assertEquals("http://tamashaweb.com/live/news.m3u8", exo.getStringExtra("url"));
		assertEquals("Beta Sports", exo.getStringExtra("name"));
	}
}
