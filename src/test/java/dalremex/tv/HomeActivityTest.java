/*
 * The helpers reset the in-memory database and auth, optionally create a signed-in user, set
 * n.pkg, grant the notification permission, and idle the main looper once after setup. Database
 * JSON is written with single quotes, which start turns into double quotes. Each test then reads
 * the started intents, the latest dialog or toast, or the preferences to check what a row, button,
 * callback or config value did.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The home hub, begun behind the package check with a signed-in user and the welcome extra. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * Each row source has two entries, so every row test expects 2 children. Sections Title
	 * supplies the titles Dramas and Sports. The Live Events url m*1 is expected to reach the
	 * player as m1, with the asterisk removed.
	 */
	private static final String ROWS = "{'Inapp':{"
			+ "'Live Events':{'e1':{'name':'Match','logo':'file:///l1','url':'https://x.tamashaweb.com/m*1'},'e2':{'name':'Race','logo':'file:///l2','url':'https://x.tamashaweb.com/r'}},"
			+ "'Playlists':{'p1':{'name':'News','logo':'file:///p1','type':'PlaylistActivity','url':'https://lists/news.m3u'},'p2':{'name':'Web','logo':'file:///p2','type':'ExternalActivity','url':'https://web.site/'}},"
			+ "'ZongTvActivity':{'Channels':{'z1':{'name':'Zong One','logo':'file:///z1','slug':'one'},'z2':{'name':'Zong Two','logo':'file:///z2','slug':'two'}}},"
			+ "'section1':{'a':{'name':'Drama A','logo':'file:///a','url':'https://x.tamashaweb.com/a'},'b':{'name':'Drama B','logo':'file:///b','url':'u'}},"
			+ "'section2':{'c':{'name':'Sport C','logo':'file:///c','url':'https://x.tamashaweb.com/c'},'d':{'name':'Sport D','logo':'file:///d','url':'u'}},"
			+ "'Sections Title':{'Section1':{'Title':'Dramas'},'Section2':{'Title':'Sports'}}}}";

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	private static SharedPreferences prefs(String name) {
		return app().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the condition holds (timer tasks and image loads run on other threads). */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The loop runs at most 100 rounds of 50 ms, about 5 seconds. If the condition still fails
		// after that, the final assert fails.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Starts the screen as LoginActivity does, behind the package check, with the given database. */
	private static HomeActivity start(String welcome, boolean signedIn, String json) {
		// A null json is passed on as null. Any other text has its single quotes swapped for
		// double quotes, so the JSON strings in this class need no escaping.
		FirebaseDatabase.resetForTests(json == null ? null : json.replace('\'', '"'));
		FirebaseAuth.resetForTests();
		// The created user is what signedIn stands for; without it, start makes a signed-out
		// launch.
		if (signedIn) FirebaseAuth.getInstance().createUserWithEmailAndPassword("user@mail.test", "secret1");
		prefs("Inapp").edit().putString("n.pkg", "dalremex.tv").commit();
		// Granted before launch, so the screen already has the notification permission when it
		// runs.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
		Intent intent = new Intent(app(), HomeActivity.class);
		if (welcome != null) intent.putExtra("welcome", welcome);
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		// One idle after setup lets database answers and other work already queued reach the
		// screen before the test looks at it.
		idle();
		return activity;
	}

	private static HomeActivity start(String json) {
		return start("welcome", true, json);
	}

	/**
	 * Each call takes the next started intent off the shadow's list, so successive calls read
	 * intents in start order and return null once none are left.
	 */
	private static Intent next(HomeActivity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void press(int button) {
		dialog().getButton(button).performClick();
		idle();
	}

	private static void tapCard(ViewGroup row, int index, int cardId) {
		row.getChildAt(index).findViewById(cardId).performClick();
	}

	@Test
	public void entryNeedsTheWelcomeExtraAndASignedInUser() {
		// Without the welcome extra, the screen finishes and shows a toast even when a user is
		// signed in.
		assertTrue(start(null, true, null).isFinishing());
		assertEquals("Not Login Done", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		assertFalse(start(null).isFinishing());
		// Signed out but with the extra, there is no toast; LoginActivity is started and the home
		// screen finishes.
		HomeActivity signedOut = start("welcome", false, null);
		assertNull(ShadowToast.getTextOfLatestToast());
		Intent login = next(signedOut);
		assertEquals(LoginActivity.class.getName(), target(login));
		assertTrue(signedOut.isFinishing());
		// The login screen it opens stays up (without the welcome extra it would close the task).
		assertFalse(Robolectric.buildActivity(LoginActivity.class, login).setup().get().isFinishing());
	}

	@Test
	public void remoteConfigGoesToThePreferencesItsReadersUse() {
		// Shows where each config node is stored. About Us goes to the sp preferences and
		// everything else goes to Inapp. The ADMOB and Unity Ads Visibility values are stored as
		// Admob Visibility and Unity Visibility, and GoneWebView's url is stored under url.
		start("{'home':{'Details':{'About Us':'https://about.us','App Link':'https://app.link'},'TMDB':{'TMDB API':'key1'},"
				+ "'GoneWebView':{'url':'https://gone.page'},'ADMOB':{'Rewarded ID':'r1','Visibility':'Disable'},"
				+ "'Unity Ads':{'Unity Game ID':'g1','Visibility':'Disable'}}}");
		SharedPreferences inApp = prefs("Inapp");
		assertEquals("https://about.us", prefs("sp").getString("About Us", ""));
		assertEquals("https://app.link", inApp.getString("App Link", ""));
		assertEquals("key1", inApp.getString("TMDB API", ""));
		assertEquals("https://gone.page", inApp.getString("url", ""));
		assertEquals("Disable", inApp.getString("Admob Visibility", ""));
		assertEquals("g1", inApp.getString("Unity Game ID", ""));
		assertEquals("Disable", inApp.getString("Unity Visibility", ""));
	}

	@Test
	public void bannerSliderShowsPagesAndDotsOpensLinksAndAdvances() throws InterruptedException {
		HomeActivity activity = start("{'Inapp':{'MainActivity':{'slider':{'logo1':'file:///s1','logo2':'file:///s2',"
				+ "'link1':'https://one.link','link2':'https://two.link'}}}}");
		// Slider logos are saved to the app preferences, and the shimmer gives way to the logo
		// container.
		assertEquals("file:///s1", prefs("app").getString("logo1", ""));
		assertEquals(View.GONE, HomeActivity.getLogoShimmer(activity).getVisibility());
		assertEquals(View.VISIBLE, HomeActivity.getLogoContainer(activity).getVisibility());
		// No logo was saved at the start, so the slider is filled from the loaded data a second later.
		waitFor(() -> HomeActivity.getLogoRecycler(activity).getChildCount() == 2);
		ViewGroup pager = HomeActivity.getBannerPager(activity);
		pager.findViewById(R.id.cardview).performClick();
		Intent open = next(activity);
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("https://one.link", open.getDataString());
		// A dot marks its page at once; the slide task then shows that page.
		HomeActivity.getLogoRecycler(activity).getChildAt(1).findViewById(R.id.id_1245).performClick();
		idle();
		// The third argument is a zero delta, so the offset, compared as a floating value, must be
		// exactly 1.
		assertEquals(1, HomeActivity.getSlideOffset(activity), 0);
		// Each round clicks the current page and reads the link it opened. The condition turns
		// true once the slide task has shown the second page.
		waitFor(() -> {
			pager.findViewById(R.id.cardview).performClick();
			return "https://two.link".equals(next(activity).getDataString());
		});
	}

	@Test
	public void rowsComeFromTheDatabaseAndAreCached() {
		// Every home row must be visible with the 2 entries from ROWS, and each row's data must be
		// cached under its preference key, checked here by the presence of logo. section1 and
		// section2 are cached as freesection1 and freesection2.
		HomeActivity activity = start(ROWS);
		ViewGroup[] rows = {HomeActivity.getLiveEventsList(activity), HomeActivity.getPlaylistsRecycler(activity),
				HomeActivity.getZongTvRecycler(activity), HomeActivity.getFreeSection1Recycler(activity),
				HomeActivity.getFreeSection2Recycler(activity)};
		for (ViewGroup row : rows) {
			assertEquals(View.VISIBLE, row.getVisibility());
			assertEquals(2, row.getChildCount());
		}
		for (String key : new String[] {"Live Events", "Playlists", "ZongTvActivity", "freesection1", "freesection2"}) {
			assertTrue(key, prefs("Inapp").getString(key, "").contains("logo"));
		}
		assertEquals("Dramas", HomeActivity.getFreeSection1Title(activity).getText().toString());
		assertEquals("Sports", HomeActivity.getFreeSection2Title(activity).getText().toString());
	}

	@Test
	public void cachedRowsAndTitlesShowBeforeTheDatabaseAnswers() {
		// The first start fills the preferences. The second start gets an empty database, so its
		// section rows and titles can only come from that cache, and the section 1 placeholder is
		// gone.
		start(ROWS);
		HomeActivity again = start("{}");
		for (ViewGroup row : new ViewGroup[] {HomeActivity.getFreeSection1Recycler(again), HomeActivity.getFreeSection2Recycler(again)}) {
			assertEquals(View.VISIBLE, row.getVisibility());
			assertEquals(2, row.getChildCount());
		}
		assertEquals(View.GONE, HomeActivity.getFreeSection1Placeholder(again).getVisibility());
		assertEquals("Dramas", HomeActivity.getFreeSection1Title(again).getText().toString());
		assertEquals("Sports", HomeActivity.getFreeSection2Title(again).getText().toString());
	}

	@Test
	public void playlistCardsOpenByType() {
		HomeActivity activity = start(ROWS);
		ViewGroup playlists = HomeActivity.getPlaylistsRecycler(activity);
		// Row positions follow the ROWS order, with p1 at 0 and p2 at 1.
		tapCard(playlists, 0, R.id.card);
		Intent playlist = next(activity);
		assertEquals(PlaylistActivity.class.getName(), target(playlist));
		assertEquals("https://lists/news.m3u", playlist.getStringExtra("url"));
		assertEquals("News", playlist.getStringExtra("name"));
		tapCard(playlists, 1, R.id.card);
		Intent external = next(activity);
		assertEquals(Intent.ACTION_VIEW, external.getAction());
		assertEquals("https://web.site/", external.getDataString());
		assertNull(external.getComponent());
	}

	@Test
	public void zongCardAsksForItsStreamLink() {
		HomeActivity activity = start(ROWS);
		// Position 1 is z2, so its name becomes the notice title and its slug two is expected in
		// the notice text, under a Loading dialog.
		tapCard(HomeActivity.getZongTvRecycler(activity), 1, R.id.card_item);
		assertEquals("Zong Two", HomeActivity.getNoticeTitleText(activity).getText().toString());
		assertTrue(HomeActivity.getNoticeText(activity).getText().toString().contains("two"));
		assertEquals("Loading...", ((TextView) dialog().findViewById(R.id.id_1694)).getText().toString());
		// The link's host is hidden in the code and can't be reached here: the reply handler decides.
		HomeActivity.getLinkCallback(activity).onResultWithData("", "Forbidden", null);
		assertEquals("Forbidden Country No Use Any VPN Or Proxy & Try Again Later", ShadowToast.getTextOfLatestToast());
		HomeActivity.getLinkCallback(activity).onResultWithData("", "#EXTM3U", null);
		press(AlertDialog.BUTTON_NEGATIVE);
		Intent player = next(activity);
		assertEquals(PlayerActivity.class.getName(), target(player));
		assertEquals("Zong Two", player.getStringExtra("name"));
	}

	@Test
	public void liveEventCardLoadsItsPageAndThePlayerGetsTheLink() {
		HomeActivity activity = start(ROWS);
		// The WebView reports its page loads to its client, which asks for the stream link (the page's
		// host can't be reached here).
		shadowOf(HomeActivity.getBannerWebView(activity)).performSuccessfulPageLoadClientCallbacks();
		tapCard(HomeActivity.getLiveEventsList(activity), 0, R.id.card_item);
		idle();
		// The card's url is loaded in the banner WebView as given, asterisk included.
		assertEquals("https://x.tamashaweb.com/m*1", shadowOf(HomeActivity.getBannerWebView(activity)).getLastLoadedUrl());
		assertEquals("Match", HomeActivity.getNoticeTitleText(activity).getText().toString());
		assertEquals("Loading...", ((TextView) dialog().findViewById(R.id.id_1694)).getText().toString());
		// An ok reply from the alternate callback shows the Congratulations dialog. Its positive
		// button starts ExoplayerActivity with the url minus its asterisk, so m*1 becomes m1.
		HomeActivity.getAlternateLinkCallback(activity).onResultWithData("", "ok", null);
		assertEquals("Congratulations \uD83C\uDF89", shadowOf(dialog()).getTitle().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		Intent player = next(activity);
		assertEquals(ExoplayerActivity.class.getName(), target(player));
		assertEquals("https://x.tamashaweb.com/m1", player.getStringExtra("url"));
		assertEquals("Match", player.getStringExtra("name"));
	}

	@Test
	public void seeAllButtonsOpenTheFullScreens() {
		HomeActivity activity = start(ROWS);
		// Buttons and screens are paired by index. The two section screens also receive their
		// titles, Dramas and Sports, as the name extra.
		int[] buttons = {R.id.id_825, R.id.id_826, R.id.id_827, R.id.id_828, R.id.id_829};
		Class<?>[] screens = {FullliveeventActivity.class, FullplaylistsActivity.class, ZongtvActivity.class,
				SectionActivity.class, SectiontwoActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			Intent intent = next(activity);
			assertEquals(screens[i].getName(), target(intent));
			if (i == 3) assertEquals("Dramas", intent.getStringExtra("name"));
			if (i == 4) assertEquals("Sports", intent.getStringExtra("name"));
		}
	}

	@Test
	public void quickLinksOpenMoviesAndTheSearchTypeChoice() {
		// With a TMDB key configured, id_1289 opens SecondHomeActivity and id_1360 asks for a
		// search type. The positive choice is series, and the key is passed along as api_key.
		HomeActivity activity = start("{'home':{'TMDB':{'TMDB API':'key1'}}}");
		activity.findViewById(R.id.id_1289).performClick();
		assertEquals(SecondHomeActivity.class.getName(), target(next(activity)));
		activity.findViewById(R.id.id_1360).performClick();
		assertEquals("Search Type", shadowOf(dialog()).getTitle().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		Intent search = next(activity);
		assertEquals(VideoActivity.class.getName(), target(search));
		assertEquals("key1", search.getStringExtra("api_key"));
		assertEquals("series", search.getStringExtra("type"));
	}

	@Test
	public void drawerOpensClosesAndItsItemsOpenTheSavedLinks() {
		// id_1414 opens the drawer and id_1373 opens the saved About Us link. With only About Us
		// configured, id_1374 starts nothing and shows the connection toast. id_1001 closes the
		// drawer and id_1370 finishes the activity.
		HomeActivity activity = start("{'home':{'Details':{'About Us':'https://about.us'}}}");
		assertNull("Home's own Toolbar is its only bar", activity.getActionBar());
		activity.findViewById(R.id.id_1414).performClick();
		assertTrue(HomeActivity.getDrawerLayout(activity).isDrawerOpen(GravityCompat.START));
		activity.findViewById(R.id.id_1373).performClick();
		assertEquals("https://about.us", next(activity).getDataString());
		activity.findViewById(R.id.id_1374).performClick();
		assertNull(next(activity));
		assertEquals("Use Internet Connection To Load App Resources", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.id_1001).performClick();
		assertFalse(HomeActivity.getDrawerLayout(activity).isDrawerOpen(GravityCompat.START));
		activity.findViewById(R.id.id_1370).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareOffersTheLinkOnlyWhenOneIsSaved() {
		// With no App Link saved, the dialog's negative button is hidden. Once a link is saved it
		// is shown, and pressing it starts a chooser whose wrapped intent's text ends with the
		// link.
		HomeActivity activity = start(null);
		activity.findViewById(R.id.id_1473).performClick();
		assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		HomeActivity linked = start("{'home':{'Details':{'App Link':'https://app.link'}}}");
		linked.findViewById(R.id.id_1473).performClick();
		assertEquals("Share APK", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		press(AlertDialog.BUTTON_NEGATIVE);
		Intent shared = next(linked).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://app.link"));
	}

	@Test
	public void todaysNotificationIsPostedOnce() throws InterruptedException {
		// today uses the same dd-MM-yyyy form as the Time field, and only n1 matches it, so
		// exactly one notification is expected.
		String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
		String json = "{'Notifications':{'n1':{'Time':'" + today + "','Title':'Hello','Message':'Goal','Banner':'file:///b'},"
				+ "'n2':{'Time':'01-01-2000','Title':'Old','Message':'M','Banner':'file:///b'}}}";
		NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		start(json);
		waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
		prefs("notification").edit().putString("HelloGoalfile:///b" + today, "shown").commit();
		start(json);
		// A fixed 300 ms sleep and one idle give any second posting a chance to appear before the
		// count is checked.
		Thread.sleep(300);
		idle();
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
	}

	@Test
	public void newerVersionShowsTheUpdateDialog() {
		// A saved version of 1.0 against a remote 2.0 counts as newer. The update dialog cannot be
		// cancelled, and its cancelDialog view opens the update link.
		prefs("Inapp").edit().putString("App_version", "1.0").commit();
		HomeActivity activity = start("{'Updates':{'Update Version':{'Version':'2.0','Update Link':'https://update.link'}}}");
		assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
		ShadowDialog.getLatestDialog().findViewById(R.id.cancelDialog).performClick();
		assertEquals("https://update.link", next(activity).getDataString());
	}

	@Test
	public void backClosesTheDrawerFirstThenAsksBeforeExit() {
		// The first back press only closes the open drawer and shows no dialog; the second asks to
		// confirm the exit.
		HomeActivity activity = start(null);
		activity.findViewById(R.id.id_1414).performClick();
		activity.onBackPressed();
		assertFalse(HomeActivity.getDrawerLayout(activity).isDrawerOpen(GravityCompat.START));
		assertNull(ShadowDialog.getLatestDialog());
		activity.onBackPressed();
		assertEquals("Are You Sure To Exit ?", shadowOf(dialog()).getMessage().toString());
	}
}
