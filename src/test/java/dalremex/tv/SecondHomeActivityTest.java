/*
 * Robolectric tests for SecondHomeActivity: its pager, the search-type dialog, the disconnected
 * dialog, the live TV button and the back confirmation. Before each test, WebReplacement is
 * started and n.pkg is saved in the Inapp preferences; then every test builds a fresh activity.
 * Dialogs are found by exact title through latestDialog and answered through press, which idles
 * the main looper so the button's listener has run before the next started intent is read.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class SecondHomeActivityTest {

	@Before
	public void setUp() throws Exception {
		WebReplacement.start(null);
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", 0).edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private SecondHomeActivity start() {
		return Robolectric.buildActivity(SecondHomeActivity.class).setup().get();
	}

	/**
	 * Casting the latest dialog to AlertDialog fails at once if another dialog type is on top, and
	 * the title check stops the test from pressing the wrong dialog's buttons.
	 */
	private static AlertDialog latestDialog(String title) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	/** Presses a dialog button; the dialog hands the click to its listener through the main looper. */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pagerShowsTheMovieHome() {
		ViewPager pager = start().findViewById(R.id.viewpager);
		assertNotNull(pager.findViewById(R.id.tab_layout));
	}

	@Test
	public void searchAsksForTheTypeAndOpensTheSearch() {
		SecondHomeActivity activity = start();
		activity.findViewById(R.id.SearchView).performClick();
		// The negative button is the movie choice, as the "movie" type extra below shows.
		press(latestDialog("Search Type"), AlertDialog.BUTTON_NEGATIVE);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("movie", next.getStringExtra("type"));
		// With no "TMDB API" key saved in Inapp, the default key text travels in the api_key
		// extra.
		assertEquals("YOUR_TMDB_API_KEY", next.getStringExtra("api_key"));
	}

	@Test
	public void searchUsesTheSavedKey() {
		// A key saved under "TMDB API" before the activity starts replaces the default in the
		// search intent.
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", 0).edit().putString("TMDB API", "saved-key").commit();
		SecondHomeActivity activity = start();
		activity.findViewById(R.id.SearchView).performClick();
		press(latestDialog("Search Type"), AlertDialog.BUTTON_NEGATIVE);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("movie", next.getStringExtra("type"));
		assertEquals("saved-key", next.getStringExtra("api_key"));
	}

	@Test
	public void failedProbeOffersARestart() {
		SecondHomeActivity activity = start();
		// Feeds the response handler a failure result by hand, as if a probe request could not
		// resolve its host, without sending a real request.
		SecondHomeActivity.getResponseHandler(activity).onResult("G", "Unable to resolve host");
		press(latestDialog("Disconnected"), AlertDialog.BUTTON_POSITIVE);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SecondHomeActivity.class.getName(), next.getComponent().getClassName());
		// The flag is checked with a bit mask because other flags may be set on the same intent.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void liveTvButtonLeavesTheScreen() {
		SecondHomeActivity activity = start();
		activity.findViewById(R.id.favoritechanger).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksBeforeLeaving() {
		SecondHomeActivity activity = start();
		activity.onBackPressed();
		// The title has to match exactly, including the warning sign and the trailing space.
		AlertDialog dialog = latestDialog("Warning ⚠ ");
		// Showing the warning alone must not end the screen; only the positive button does.
		assertTrue(!activity.isFinishing());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
