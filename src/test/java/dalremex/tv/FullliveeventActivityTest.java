package dalremex.tv;

import static dalremex.tv.SectionActivityTest.chooser;
import static dalremex.tv.SectionActivityTest.idle;
import static dalremex.tv.SectionActivityTest.name;
import static dalremex.tv.SectionActivityTest.prefs;
import static dalremex.tv.SectionActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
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
import org.robolectric.shadows.ShadowToast;

import webreplacement.WebReplacement;

@RunWith(RobolectricTestRunner.class)
public class FullliveeventActivityTest {

	@Before
	public void setUp() throws Exception {
		WebReplacement.start(null);
		FirebaseDatabase.resetForTests(SectionActivityTest.DATA.replace("section1", "Live Events"));
		prefs().edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private FullliveeventActivity start() {
		return Robolectric.buildActivity(FullliveeventActivity.class).setup().get();
	}

	private void tap(FullliveeventActivity activity, int position) {
		GridView grid = activity.findViewById(R.id.gridView);
		grid.getAdapter().getView(position, null, grid).findViewById(R.id.plLayout).performClick();
	}

	@Test
	public void gridShowsTheCacheThenTheDatabaseAndFollowsWrites() {
		prefs().edit().putString("Live Events", "[{\"name\":\"Cached\"}]").commit();
		ActivityController<FullliveeventActivity> controller = Robolectric.buildActivity(FullliveeventActivity.class).create().start();
		GridView grid = controller.get().findViewById(R.id.gridView);
		assertEquals("Cached", name(grid, 0));
		idle();
		assertEquals(4, grid.getAdapter().getCount());
		assertTrue(prefs().getString("Live Events", "").contains("Beta Sports"));
		FirebaseDatabase.getInstance().getReference("Inapp/Live Events/a").setValue(Collections.singletonMap("name", "Alpha Live"));
		idle();
		assertEquals("Alpha Live", name(grid, 0));
	}

	@Test
	public void searchToggleAndClose() {
		FullliveeventActivity activity = start();
		EditText search = activity.findViewById(R.id.searchEditText);
		activity.findViewById(R.id.imageView1).performClick();
		activity.findViewById(R.id.imageView1).performClick();
		assertEquals(View.VISIBLE, search.getVisibility());
		search.setText("news");
		GridView grid = activity.findViewById(R.id.gridView);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Alpha News", name(grid, 0));
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.imageView2).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aDirectLinkOffersBothInAppPlayersAndErrorAnswersToast() throws Exception {
		FullliveeventActivity activity = start();
		tap(activity, 2);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Forbidden No Use Any VPN Or Proxy & Try Again Later", ShadowToast.getTextOfLatestToast());
		tap(activity, 3);
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("Channel Not Found", ShadowToast.getTextOfLatestToast());
		assertNull(chooser());
		tap(activity, 0);
		waitFor(() -> chooser() != null);
		AlertDialog dialog = chooser();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent exo = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExoplayerActivity.class.getName(), exo.getComponent().getClassName());
		assertEquals("http://streams.example/live/news.m3u8", exo.getStringExtra("url"));
		assertEquals("Alpha News", exo.getStringExtra("name"));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aTamashaPageGoesThroughTheWebViewAndOffersAnExternalPlayer() throws Exception {
		FullliveeventActivity activity = start();
		shadowOf((WebView) activity.findViewById(R.id.webView2)).performSuccessfulPageLoadClientCallbacks();
		tap(activity, 1);
		waitFor(() -> chooser() != null);
		AlertDialog dialog = chooser();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		Intent external = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, external.getAction());
		assertEquals("http://tamashaweb.com/live/news.m3u8", external.getDataString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent exo = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExoplayerActivity.class.getName(), exo.getComponent().getClassName());
		assertEquals("http://tamashaweb.com/live/news.m3u8", exo.getStringExtra("url"));
		assertEquals("Beta Sports", exo.getStringExtra("name"));
	}
}
