/*
 * Runs SecondHomeActivity under Robolectric against JSON files written to a fresh temporary
 * folder, then counts the children of each row and the banner once the content view turns visible.
 * setUp writes 30 movie files and 20 show files, starts WebReplacement on that folder and stores
 * n.pkg in the Inapp preferences before any activity is built. tearDown starts WebReplacement
 * again on the folder named by a system property. loaded and waitFor sleep and idle the main
 * looper between checks so that posted work can run.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import webreplacement.WebReplacement;

/**
 * The movie home page of SecondHomeActivity. Its rows read items 0 to 19 of each list and page 2
 * of the upcoming movies, so these tests serve 30 movies and 20 shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
	/**
	 * Read from the web.replacement.dir system property so tearDown can hand it back to
	 * WebReplacement; it is null when the property is unset.
	 */
	private String sampleFolder;
	/**
	 * Tests delete or overwrite files here before building the activity to change what is served.
	 */
	private Path folder;

	@Before
	public void setUp() throws Exception {
		sampleFolder = System.getProperty("web.replacement.dir");
		folder = Files.createTempDirectory("home-web");
		for (int i = 1; i <= 30; i++) {
			write(folder.resolve("tmdb/movie/" + (600 + i) + ".json"), "{\"id\":" + (600 + i) + ",\"title\":\"Movie " + i + "\",\"release_date\":\"2024-01-" + (10 + i) + "\",\"popularity\":" + i + ",\"poster_path\":\"/m.jpg\",\"backdrop_path\":\"/m" + i + ".jpg\"}");
		}
		// Shows get ids 701 to 720, popularity i and one shared air date and image path.
		for (int i = 1; i <= 20; i++) {
			write(folder.resolve("tmdb/tv/" + (700 + i) + ".json"), "{\"id\":" + (700 + i) + ",\"name\":\"Show " + i + "\",\"first_air_date\":\"2023-02-01\",\"popularity\":" + i + ",\"poster_path\":\"/s.jpg\",\"backdrop_path\":\"/s.jpg\"}");
		}
		WebReplacement.start(folder.toString());
		// commit writes synchronously, so the value is stored before the activity reads
		// preferences.
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", 0).edit().putString("n.pkg", "dalremex.tv").commit();
	}

	@After
	public void tearDown() throws Exception {
		// Runs after every test, so later test classes get the shared sample folder back instead
		// of this deleted-at-will temp folder.
		WebReplacement.start(sampleFolder);
	}

	private static void write(Path file, String json) throws Exception {
		// A fresh temp folder has no tmdb/movie or tmdb/tv subfolders, and Files.write fails
		// without them; createDirectories also succeeds when they already exist.
		Files.createDirectories(file.getParent());
		Files.write(file, json.getBytes(StandardCharsets.UTF_8));
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The condition is checked before each sleep, so an already-true condition returns at
		// once; the cap is 400 rounds of 25 ms, about 10 seconds.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails with "timed out" here rather than leaving a later, less clear assertion to fail.
		assertTrue("timed out", condition.getAsBoolean());
	}

	private static SecondHomeActivity loaded() throws InterruptedException {
		// setup() takes the activity through create, start and resume, so its views exist when
		// this returns.
		SecondHomeActivity activity = Robolectric.buildActivity(SecondHomeActivity.class).setup().get();
		View content = activity.findViewById(R.id.content_view);
		// The visible content view is taken as the sign that loading has finished.
		waitFor(() -> content.getVisibility() == View.VISIBLE);
		return activity;
	}

	private static int count(SecondHomeActivity activity, int row) {
		// Counts attached child views, not adapter items, so it reflects what the row actually
		// laid out.
		return ((ViewGroup) activity.findViewById(row)).getChildCount();
	}

	/** Presses a dialog button; the dialog hands the click to its listener through the main looper. */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void requestChainFillsTheRowsAndTheBanner() throws Exception {
		SecondHomeActivity activity = loaded();
		// From 30 movies and 20 shows, the trailer row is expected to hold 20 children and every
		// other row and the banner 10.
		assertEquals(20, count(activity, R.id.trailer_recycler));
		assertEquals(10, count(activity, R.id.tv_recycler));
		assertEquals(10, count(activity, R.id.movie_recycler));
		assertEquals(10, count(activity, R.id.popular_recycler));
		assertEquals(10, count(activity, R.id.now_playing_recycler));
		assertEquals(10, count(activity, R.id.top_rated_recycler));
		assertEquals(10, count(activity, R.id.banner_slider));
		assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
	}

	@Test
	public void tenShowsOneWithNullInItsNameStillFillTheRowsAndTheChain() throws Exception {
		// Deletes shows 711 to 720, leaving exactly ten, 701 to 710.
		for (int i = 11; i <= 20; i++) {
			Files.delete(folder.resolve("tmdb/tv/" + (700 + i) + ".json"));
		}
		// Show 701's name contains the letters null and its poster_path is a JSON null, so both
		// must pass through parsing without breaking the request chain.
		write(folder.resolve("tmdb/tv/701.json"), "{\"id\":701,\"name\":\"Annulled Vows\",\"first_air_date\":\"2023-02-01\",\"popularity\":1,\"poster_path\":null,\"backdrop_path\":\"/s.jpg\"}");
		SecondHomeActivity activity = loaded();
		assertEquals(10, count(activity, R.id.tv_recycler));
		// With only ten shows, movie_recycler is expected empty while tv and popular still hold
		// 10.
		assertEquals(0, count(activity, R.id.movie_recycler));
		assertEquals(10, count(activity, R.id.popular_recycler));
	}

	@Test
	public void tabReloadsTheRowsWithoutDoubling() throws Exception {
		SecondHomeActivity activity = loaded();
		View loading = activity.findViewById(R.id.loading_view);
		((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
		// Checked before the looper is idled: selecting the tab must show the loading view
		// synchronously.
		assertEquals(View.VISIBLE, loading.getVisibility());
		waitFor(() -> loading.getVisibility() == View.GONE);
		// Counts stay at 10 after the reload, so the rows are replaced rather than appended to.
		assertEquals(10, count(activity, R.id.popular_recycler));
		assertEquals(10, count(activity, R.id.now_playing_recycler));
		assertEquals(10, count(activity, R.id.tv_recycler));
	}

	@Test
	public void rowTapHandsTheMovieToInfo() throws Exception {
		SecondHomeActivity activity = loaded();
		View item = ((ViewGroup) activity.findViewById(R.id.popular_recycler)).getChildAt(0);
		// The title is read before the click so it can be compared with what the tap hands to the
		// next screen.
		String title = ((TextView) item.findViewById(R.id.id_1722)).getText().toString();
		item.performClick();
		SharedPreferences data = activity.getSharedPreferences("data", 0);
		assertEquals(title, data.getString("title", ""));
		// Dmovie set to yes marks the hand-off as a movie.
		assertEquals("yes", data.getString("Dmovie", ""));
		assertEquals(InfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void searchOpensTheVideoSearch() {
		// Built without loaded(), so search is expected to work before any content arrives.
		SecondHomeActivity activity = Robolectric.buildActivity(SecondHomeActivity.class).setup().get();
		activity.findViewById(R.id.search_view).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Search Type", shadowOf(dialog).getTitle().toString());
		// The negative button of the Search Type dialog is the series choice, seen in the type
		// extra below.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("series", next.getStringExtra("type"));
	}
}
