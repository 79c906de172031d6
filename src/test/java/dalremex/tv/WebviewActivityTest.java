/*
 * Tests WebviewActivity under Robolectric. Started with a server extra, it must load that URL into
 * a WebView kept hidden behind a loading layout and a dialog, show a toast when the connection
 * check fails, and reveal the page once the WebView client reports it finished. Its back button
 * must open SecondHomeActivity and finish the activity, and its close button must finish it.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
	private static final String SERVER = "https://player-host.example/server2/player.php?video_id=101&tmdb=1";

	private static WebviewActivity start() {
		// setup() runs create, start and resume, so the activity has already asked the WebView to
		// load by the time it is returned.
		return Robolectric.buildActivity(WebviewActivity.class, new Intent().putExtra("server", SERVER)).setup().get();
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 250 times at 20 ms, about five seconds, idling the main looper each round so
		// work posted from background threads can run. It returns quietly on timeout, leaving the
		// assertion that follows to fail.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void loadsTheServerBehindAProgressAndToldWhenOffline() throws Exception {
		WebviewActivity activity = start();
		WebView web = activity.findViewById(R.id.webView);
		assertEquals(SERVER, shadowOf(web).getLastLoadedUrl());
		assertEquals(View.GONE, web.getVisibility());
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog hud = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_layout).getVisibility());
		// The failed probe also removes the progress, before or after the HUD came up.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("No internet connection ", ShadowToast.getTextOfLatestToast());

		// Robolectric does not really load pages, so the test fires the client's finish callback
		// by hand.
		shadowOf(web).getWebViewClient().onPageFinished(web, SERVER);
		waitFor(() -> web.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertFalse(hud.isShowing());
	}

	@Test
	public void backGoesToTheSecondHomeAndCloseFinishes() {
		WebviewActivity back = start();
		back.findViewById(R.id.btn_back_second_home).performClick();
		assertEquals(SecondHomeActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
		assertTrue(back.isFinishing());

		WebviewActivity close = start();
		close.findViewById(R.id.btn_close).performClick();
		assertTrue(close.isFinishing());
	}
}
