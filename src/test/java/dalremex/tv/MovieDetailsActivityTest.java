/*
 * Checks the movie details screen against the WebReplacement server that each test starts, with a
 * name, stream URL and poster URL in the start intent. The details arrive in the background, so
 * tests poll with waitFor, which sleeps and idles the main looper until its condition holds. The
 * tests cover the fields filled from a found title, a title the lookup does not find, a title
 * containing an ampersand, and the Select Player dialog. That dialog starts either
 * ExoplayerActivity or an external video viewer.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {
	/**
	 * The stream URL from the intent; both player choices must receive it unchanged.
	 */
	private static final String STREAM = "http://streams.example/lists/news.m3u";

	@Before
	public void setUp() throws Exception {
		// Starts the web replacement before each activity so its background lookup gets an answer.
		WebReplacement.start(null);
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", 0).edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private static MovieDetailsActivity start(String name) {
		Intent intent = new Intent().putExtra("name", name).putExtra("url", STREAM).putExtra("poster", "http://image.tmdb.org/t/p/w500/d.jpg");
		return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 400 rounds of 25 ms, about 10 s in all; each round idles the looper so results
		// posted from the background thread reach the views.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked once more after the loop, so a condition still false after the last round fails
		// with "timed out".
		assertTrue("timed out", condition.getAsBoolean());
	}

	private static String text(MovieDetailsActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Presses a dialog button; the dialog hands the click to its listener through the main looper. */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A multi-word title is looked up whole ("Paper" is in the data too), and every filled field can be scrolled to. */
	@Test
	public void detailsComeFromOmdbAndEachCanBeScrolledTo() throws Exception {
		// "Paper Orchard" must be looked up as one title; a lookup on "Paper" alone would return
		// that entry's details instead.
		MovieDetailsActivity activity = start("Paper Orchard");
		waitFor(() -> !text(activity, R.id.titletextview).isEmpty());
		assertEquals("Paper Orchard", text(activity, R.id.titletextview));
		assertEquals("Ilse Brandt", text(activity, R.id.directortext));
		assertEquals("PG-13", text(activity, R.id.ratedtextview));
		assertEquals("A carpenter rebuilds a beach hut from what the sea brings in.", text(activity, R.id.descriptiontextview));
		// The vote count keeps its thousands separator.
		assertEquals("1,204", text(activity, R.id.votestext));
		ViewGroup main = activity.findViewById(R.id.mainlayout);
		for (int id : new int[] {R.id.titletextview, R.id.ratedtextview, R.id.releasetext, R.id.runtimetext, R.id.genretextview,
				R.id.imdb_ratingtext, R.id.votestext, R.id.seasontext, R.id.descriptiontextview, R.id.directortext, R.id.writertext,
				R.id.actorstext, R.id.awardstext, R.id.episodetext, R.id.boxofficetextview, R.id.productiontextview}) {
			View field = activity.findViewById(id);
			// The field's bounds, mapped into mainlayout's coordinates, must end within
			// mainlayout's height and have a height above zero, or the field could not be scrolled
			// to; the resource name labels any failure.
			Rect bounds = new Rect(0, 0, field.getWidth(), field.getHeight());
			main.offsetDescendantRectToMyCoords(field, bounds);
			assertTrue(activity.getResources().getResourceEntryName(id), field.getHeight() > 0 && bounds.bottom <= main.getHeight());
		}
	}

	@Test
	public void unknownTitleKeepsTheNameAndHidesTheDetails() throws Exception {
		MovieDetailsActivity activity = start("Nowhere");
		View poster = activity.findViewById(R.id.posterimageview);
		// The poster is hidden once the lookup finds nothing, so that is the state to wait for;
		// the given name stays as the title while the info and director views are gone.
		waitFor(() -> poster.getVisibility() == View.GONE);
		assertEquals("Nowhere", text(activity, R.id.titletextview));
		assertEquals(View.GONE, activity.findViewById(R.id.infolayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.directortext).getVisibility());
	}

	@Test
	public void aTitleWithAnAmpersandIsLookedUpWhole() throws Exception {
		// If the ampersand split the query, the lookup would find "Paper"; waiting for the hidden
		// poster shows that nothing matched and the full name stays.
		MovieDetailsActivity activity = start("Paper & Orchard");
		View poster = activity.findViewById(R.id.posterimageview);
		waitFor(() -> poster.getVisibility() == View.GONE);
		assertEquals("Paper & Orchard", text(activity, R.id.titletextview));
	}

	@Test
	public void playOffersTheBuiltInAndAnExternalPlayer() {
		MovieDetailsActivity activity = start("Driftwood");
		// closeimageview opens the Select Player dialog here.
		activity.findViewById(R.id.closeimageview).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Select Player", shadowOf(dialog).getTitle().toString());
		// The positive button starts ExoplayerActivity with the same url and name.
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent player = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExoplayerActivity.class.getName(), player.getComponent().getClassName());
		assertEquals(STREAM, player.getStringExtra("url"));
		assertEquals("Driftwood", player.getStringExtra("name"));
		activity.findViewById(R.id.closeimageview).performClick();
		press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEUTRAL);
		Intent external = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, external.getAction());
		assertEquals(STREAM, external.getDataString());
		assertEquals("video/*", external.getType());
	}
}
