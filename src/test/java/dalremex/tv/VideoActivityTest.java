/*
 * Robolectric tests for VideoActivity, a movie or series search screen started with api_key and
 * type extras. Searches are answered through WebReplacement: "harbor" gives two movies, "valley"
 * two series and "paper" one movie. Each search is recorded in the "data" preferences, under
 * history for movies and historyS for series, and the list of past searches can be tapped to
 * search again or long-pressed to delete. movie_tab and series_tab step to the previous and next
 * result page. Tapping a result saves its id and the key, then opens InfoActivity, which shows the
 * overview, cast and trailers.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

	@Before
	public void setUp() throws Exception {
		WebReplacement.start(null);
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", 0).edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private static VideoActivity start(String type) {
		Intent intent = new Intent().putExtra("api_key", "key-1").putExtra("type", type);
		return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 400 times, 25 ms apart (about 10 s); unlike the other screens' helpers it
		// fails with "timed out" when the condition never holds.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** Types the query, taps search and waits for the given number of results. */
	private static GridView search(VideoActivity activity, String query, int results) throws InterruptedException {
		((EditText) activity.findViewById(R.id.search_edit)).setText(query);
		activity.findViewById(R.id.search_icon).performClick();
		GridView grid = activity.findViewById(R.id.grid_view);
		// The adapter is null until the first results arrive, so it is checked before its count.
		waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == results);
		return grid;
	}

	private static String title(GridView grid, int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.text_title)).getText().toString();
	}

	/** Presses a dialog button; the dialog hands the click to its listener through the main looper. */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void emptySearchAsksForAName() {
		VideoActivity activity = start("movie");
		activity.findViewById(R.id.search_icon).performClick();
		// The error text must match exactly, wording included.
		assertEquals("Enter you movie name", ((EditText) activity.findViewById(R.id.search_edit)).getError().toString());
	}

	@Test
	public void voiceWithoutARecognizerLeavesTheFieldEmpty() {
		VideoActivity activity = start("movie");
		// With activity checking on, starting an intent that no activity resolves throws
		// ActivityNotFoundException, so the voice tap must survive having no recognizer and leave
		// the field empty.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.voice_button).performClick();
		assertEquals("", ((EditText) activity.findViewById(R.id.search_edit)).getText().toString());
	}

	@Test
	public void typingSwapsTheVoiceButtonForSearchAndVoiceFillsTheField() {
		VideoActivity activity = start("movie");
		EditText edit = activity.findViewById(R.id.search_edit);
		// One typed character shows the search icon and hides the voice button, and an empty field
		// swaps them back.
		edit.setText("h");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.search_icon).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.voice_button).getVisibility());
		edit.setText("");
		assertEquals(View.GONE, activity.findViewById(R.id.search_icon).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.voice_button).getVisibility());
		activity.findViewById(R.id.voice_button).performClick();
		ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
		ArrayList<String> heard = new ArrayList<>(Arrays.asList("harbor lights", "harbour lights"));
		// The field takes the first of the recognizer's results, "harbor lights", out of the two
		// heard.
		shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
		assertEquals("harbor lights", edit.getText().toString());
	}

	@Test
	public void seriesSearchKeepsItsOwnHistory() throws Exception {
		// A series entry is saved in historyS before start, so the series list already has one
		// item.
		RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putString("historyS", "[{\"txt\":\"valley town\",\"time\":\"09:15\"}]").commit();
		VideoActivity activity = start("series");
		GridView grid = search(activity, "valley", 2);
		assertEquals("Glass Valley", title(grid, 0));
		SharedPreferences data = activity.getSharedPreferences("data", 0);
		// The series search is added to historyS only; the movie history key stays unset and reads
		// as the "" default.
		assertTrue(data.getString("historyS", "").contains("\"txt\":\"valley\""));
		assertEquals("", data.getString("history", ""));
	}

	@Test
	public void nextAndPreviousPages() throws Exception {
		VideoActivity activity = start("movie");
		search(activity, "harbor", 2);
		// On page 1 there is no previous page, so movie_tab answers with a toast.
		activity.findViewById(R.id.movie_tab).performClick();
		waitFor(() -> "Can't go back".equals(ShadowToast.getTextOfLatestToast()));
		activity.findViewById(R.id.series_tab).performClick();
		TextView message = activity.findViewById(R.id.empty_message);
		// Page 2 of "harbor" has no results, so the empty message shows.
		waitFor(() -> "No result found".equals(message.getText().toString()));
		activity.findViewById(R.id.movie_tab).performClick();
		GridView grid = activity.findViewById(R.id.grid_view);
		// Going back to page 1 hides the message and shows the two results again.
		waitFor(() -> message.getVisibility() == View.GONE && grid.getAdapter().getCount() == 2);
		// A search from the history or the search button starts again at page 1, so previous has nothing to go back to.
		for (Runnable again : new Runnable[] {() -> ((ListView) activity.findViewById(R.id.list_view)).performItemClick(null, 0, 0), () -> activity.findViewById(R.id.search_icon).performClick()}) {
			activity.findViewById(R.id.series_tab).performClick();
			waitFor(() -> message.getVisibility() == View.VISIBLE);
			// The toast count is noted so the wait below needs a new toast rather than one left
			// from an earlier step.
			int toasts = ShadowToast.shownToastCount();
			again.run();
			waitFor(() -> message.getVisibility() == View.GONE && grid.getAdapter().getCount() == 2);
			activity.findViewById(R.id.movie_tab).performClick();
			waitFor(() -> ShadowToast.shownToastCount() > toasts && "Can't go back".equals(ShadowToast.getTextOfLatestToast()));
		}
	}

	@Test
	public void historyTapSearchesAgainAndLongPressDeletes() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putString("history", "[{\"txt\":\"paper\",\"time\":\"09:15\"}]").commit();
		VideoActivity activity = start("movie");
		ListView list = activity.findViewById(R.id.list_view);
		assertEquals(1, list.getAdapter().getCount());
		// Tapping the saved "paper" entry runs that search, which gives one result.
		list.performItemClick(null, 0, 0);
		GridView grid = activity.findViewById(R.id.grid_view);
		waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
		assertEquals("Paper Comet", title(grid, 0));
		// Once results are shown the next-page tab is enabled.
		assertTrue(activity.findViewById(R.id.series_tab).isEnabled());
		// The long-press listener is called by hand with a null view, since only the position
		// matters to it.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Delete history", shadowOf(dialog).getTitle().toString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		// Deleting leaves an empty JSON array saved under history, not a removed key, and the list
		// empties with it.
		assertEquals("[]", activity.getSharedPreferences("data", 0).getString("history", ""));
		assertEquals(0, list.getAdapter().getCount());
	}

	/** A word two titles share lists both, and Info opened on one shows its overview, cast and trailers. */
	@Test
	public void harborSearchListsBothAndInfoShowsTheChosenOne() throws Exception {
		VideoActivity activity = start("movie");
		GridView grid = search(activity, "harbor", 2);
		assertEquals("Harbor Lights", title(grid, 0));
		assertEquals("Harbor Nights", title(grid, 1));
		assertEquals("harbor", ((EditText) activity.findViewById(R.id.search_edit)).getText().toString());
		SharedPreferences data = activity.getSharedPreferences("data", 0);
		assertTrue(data.getString("history", "").contains("\"txt\":\"harbor\""));
		grid.getAdapter().getView(0, null, grid).performClick();
		// The id is saved in decimal form, "101.0" rather than "101", together with the key the
		// screen was started with.
		assertEquals("101.0", data.getString("id", ""));
		assertEquals("key-1", data.getString("api_key", ""));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
		// The captured intent is used to build InfoActivity, so the real next screen runs with
		// what the tap passed on.
		InfoActivity info = Robolectric.buildActivity(InfoActivity.class, next).setup().get();
		ViewGroup cast = info.findViewById(R.id.id_810);
		ViewGroup trailers = info.findViewById(R.id.id_1525);
		TextView overview = info.findViewById(R.id.id_1484);
		// Cast, trailers and overview arrive separately, so the wait needs all three, with exactly
		// two trailers.
		waitFor(() -> cast.getChildCount() > 0 && trailers.getChildCount() == 2 && overview.getText().length() > 0);
		assertTrue(overview.getText().toString().startsWith("A retired ferry captain returns to the harbor town"));
		// The cast container's first child is a GridView of people.
		GridView people = (GridView) cast.getChildAt(0);
		assertEquals("Maeve Dolan", ((TextView) people.getAdapter().getView(0, null, people).findViewById(R.id.name)).getText().toString());
		// The second trailer row is the one titled Teaser.
		assertEquals("Teaser", ((TextView) trailers.getChildAt(1).findViewById(R.id.id_1694)).getText().toString());
	}
}
