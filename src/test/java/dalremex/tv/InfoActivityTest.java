/*
 * Opens InfoActivity through the "data" preferences hand-off, then waits on the main looper for
 * its views to fill. The tests check movie details, trailer chips, cast, recommendations, seasons,
 * play, share and the failure dialog. Before each test, setUp starts WebReplacement with null and
 * stores n.pkg. Two tests pass a response body or an error text straight to InfoCallback or
 * InfoResponseHandler and then check how the screen reacts.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import lanravex.InfoCallback;
import lanravex.InfoResponseHandler;
import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

	@Before
	public void setUp() throws Exception {
		WebReplacement.start(null);
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", 0).edit().putString("n.pkg", "dalremex.tv").commit();
	}

	/** Starts the screen as the openers do: the hand-off in the "data" preferences, ids as Gson doubles. */
	private static InfoActivity start(String id, String title, boolean movie) {
		SharedPreferences.Editor data = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit()
				.putString("id", id).putString("title", title).putString("api_key", "key-1")
				.putString("image", "http://image.tmdb.org/t/p/w500/p.jpg").putString("image2", "http://image.tmdb.org/t/p/w500/b.jpg");
		(movie ? data.putString("Dmovie", "yes") : data.remove("Dmovie")).commit();
		// Each call builds a new activity, so calling start twice in one test gives two
		// independent screens.
		return Robolectric.buildActivity(InfoActivity.class).setup().get();
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Checks before sleeping and gives up after 400 rounds of 25 ms, about 10 seconds.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	private static String text(View parent, int id) {
		// Throws if the id is missing under parent or is not a TextView, which fails the test at
		// that point.
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static ViewGroup group(InfoActivity activity, int id) {
		return activity.findViewById(id);
	}

	private static AlertDialog waitForDialog(String title) throws InterruptedException {
		// String.valueOf turns a null title into the text null, so an untitled or older dialog
		// simply does not match and the wait goes on.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Presses a dialog button; the dialog hands the click to its listener through the main looper. */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling afterwards lets the listener run before the test inspects started activities.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void movieDetailsFillTheScreen() throws Exception {
		InfoActivity activity = start("101.0", "Harbor Lights", true);
		View root = activity.getWindow().getDecorView();
		// The rating is used as the signal that the details answer has arrived; the other fields
		// are then checked without waiting.
		waitFor(() -> text(root, R.id.id_1018).equals("7.1"));
		assertEquals("Harbor Lights", text(root, R.id.id_1708));
		assertEquals("112m", text(root, R.id.id_1704));
		assertEquals("2019", text(root, R.id.id_1672));
		assertEquals("Drama Mystery", text(root, R.id.id_1718));
		// The tagline is expected wrapped in two apostrophes and two commas, exactly as shown.
		assertEquals("''Some lights never go out.,,", text(root, R.id.id_1237));
		assertEquals("Ireland", text(root, R.id.id_1769));
		assertTrue(text(root, R.id.id_1484).startsWith("A retired ferry captain"));
		// The recommendation heading is the title upper-cased after a fixed prefix.
		assertEquals("RECOMMEND AFTER HARBOR LIGHTS", text(group(activity, R.id.id_1331), R.id.id_1694));
		// A second screen for id 103.0 must show its own runtime, 91m rather than 112m.
		View comet = start("103.0", "Paper Comet", true).getWindow().getDecorView();
		waitFor(() -> text(comet, R.id.id_1704).equals("91m"));
	}

	@Test
	public void trailerChipLoadsThatTrailer() throws Exception {
		InfoActivity activity = start("101.0", "Harbor Lights", true);
		ViewGroup chips = group(activity, R.id.id_1525);
		// The second chip is the Teaser; the click goes to the id_1368 view inside it, not the
		// chip itself.
		waitFor(() -> chips.getChildCount() == 2);
		assertEquals("Teaser", text(chips.getChildAt(1), R.id.id_1694));
		chips.getChildAt(1).findViewById(R.id.id_1368).performClick();
		WebView player = activity.findViewById(R.id.id_1773);
		assertEquals(View.VISIBLE, player.getVisibility());
		// Opening the player hides id_1500.
		assertEquals(View.GONE, activity.findViewById(R.id.id_1500).getVisibility());
		// The player is fed HTML data rather than a URL, and that data must embed the teaser's key
		// followed by a query string.
		assertTrue(shadowOf(player).getLastLoadData().data.contains("youtube.com/embed/hl0Teaser002?"));
	}

	@Test
	public void castTapShowsThePerson() throws Exception {
		InfoActivity activity = start("101.0", "Harbor Lights", true);
		ViewGroup cast = group(activity, R.id.id_810);
		waitFor(() -> cast.getChildCount() > 0);
		// The cast box holds a GridView as its first child; the person rows come from its adapter.
		GridView grid = (GridView) cast.getChildAt(0);
		assertEquals(2, grid.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row, which the test can then click
		// to open the person dialog.
		View person = grid.getAdapter().getView(0, null, grid);
		assertEquals("Maeve Dolan", text(person, R.id.name));
		person.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Maeve Dolan", text(dialog.getWindow().getDecorView(), R.id.id_1655));
		// The character line carries a fixed Movie Name : prefix.
		assertEquals("Movie Name : Captain Rose Quill", text(dialog.getWindow().getDecorView(), R.id.id_1656));
	}

	@Test
	public void recommendationOpensItsOwnInfo() throws Exception {
		InfoActivity activity = start("101.0", "Harbor Lights", true);
		ViewGroup row = group(activity, R.id.id_1523);
		waitFor(() -> row.getChildCount() == 2);
		row.getChildAt(0).performClick();
		SharedPreferences data = activity.getSharedPreferences("data", 0);
		assertEquals("Harbor Nights", data.getString("title", ""));
		// The stored id keeps the .0 double form, 102.0, that every opener uses.
		assertEquals("102.0", data.getString("id", ""));
		assertEquals(InfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The current screen finishes when the new one opens, so info screens do not stack.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void recommendationsWithoutPicturesStillShowAndOpen() throws Exception {
		InfoActivity activity = start("101.0", "Harbor Lights", true);
		ViewGroup row = group(activity, R.id.id_1523);
		waitFor(() -> row.getChildCount() == 2);
		// Replaces the row with two results, one with no images and one with only a poster, to
		// check that missing picture fields neither drop nor block an item.
		new InfoCallback(activity).onResultWithData("", "{\"results\":[{\"id\":5,\"title\":\"Bare\",\"release_date\":\"2020-01-01\"},"
				+ "{\"id\":6,\"title\":\"No Backdrop\",\"release_date\":\"2021-01-01\",\"poster_path\":\"/n.jpg\"}]}", null);
		assertEquals("No Backdrop", text(row.getChildAt(1), R.id.txtTitle));
		row.getChildAt(1).performClick();
		assertEquals("No Backdrop", activity.getSharedPreferences("data", 0).getString("title", ""));
		assertEquals(InfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void playOffersServersWithTheCleanId() throws Exception {
		InfoActivity activity = start("101.0", "Harbor Lights", true);
		activity.findViewById(R.id.id_963).performClick();
		// The dialog is awaited because it may appear only after posted work runs; the positive
		// button picks the first server.
		press(waitForDialog("Please Select Server To Continue"), AlertDialog.BUTTON_POSITIVE);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
		// The server URL must end in 101, not 101.0, so the stored double id loses its .0 before
		// use.
		assertEquals("https://vidsrc.to/embed/movie/101", next.getStringExtra("server"));
	}

	@Test
	public void showSeasonsListTheirEpisodes() throws Exception {
		InfoActivity activity = start("201.0", "Glass Valley", false);
		ViewGroup seasons = group(activity, R.id.id_1524);
		waitFor(() -> seasons.getChildCount() == 2);
		// For a show, the heading reads Episodes and id_1704, the view that shows runtime for
		// movies, shows the episode count E5.
		assertEquals("Episodes", text(activity.getWindow().getDecorView(), R.id.id_1792));
		assertEquals("E5", text(activity.getWindow().getDecorView(), R.id.id_1704));
		assertEquals("Season2", text(seasons.getChildAt(1), R.id.id_1655));
		// The click goes to id_1249 inside the second season card, which names Season2.
		seasons.getChildAt(1).findViewById(R.id.id_1249).performClick();
		ListView episodes = activity.findViewById(R.id.id_1382);
		// The episode list gets its adapter only after the click, so the test waits for it.
		waitFor(() -> episodes.getAdapter() != null);
		assertEquals(2, episodes.getAdapter().getCount());
		// Each episode item is a Map keyed by field name.
		assertEquals("Seeds", ((java.util.Map<?, ?>) episodes.getAdapter().getItem(1)).get("name"));
	}

	@Test
	public void shareOffersTheAppLink() throws Exception {
		// Stored before start so the screen can read it when sharing.
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", 0).edit().putString("App Link", "https://example.org/app").commit();
		InfoActivity activity = start("101.0", "Harbor Lights", true);
		activity.findViewById(R.id.id_1195).performClick();
		AlertDialog dialog = waitForDialog("Select to share");
		// The positive button shares the APK; the negative one, pressed below, shares the text
		// with the link.
		assertEquals("Share APK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The started intent is a chooser that wraps the real share intent in EXTRA_INTENT.
		Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://example.org/app"));
	}

	@Test
	public void failureOffersTryAgain() throws Exception {
		InfoActivity activity = start("101.0", "Harbor Lights", true);
		// Feeds the failure text timeout straight to the handler to reach the Disconnected dialog.
		new InfoResponseHandler(activity).onResult("d", "timeout");
		AlertDialog dialog = waitForDialog("Disconnected");
		// The dialog cannot be dismissed without choosing a button.
		assertFalse(shadowOf(dialog).isCancelable());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
		// Try again starts a fresh InfoActivity and finishes this one.
		assertTrue(activity.isFinishing());
	}
}
