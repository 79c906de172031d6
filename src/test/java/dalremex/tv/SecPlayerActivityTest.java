/*
 * Robolectric tests for SecPlayerActivity, which loads a stream URL from its intent into a
 * WebView. The first test checks that the WebView stays hidden behind a loading dialog and layout
 * until its client reports the page finished; after that the WebView shows, the dialog is
 * dismissed and the progress bar is gone. The second test checks that back finishes the screen and
 * that close opens HomeActivity with a welcome extra before finishing.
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

@RunWith(RobolectricTestRunner.class)
public class SecPlayerActivityTest {
	private static final String URL = "http://streams.example/live/two.m3u8";

	/**
	 * setup() takes the activity through create, start and resume, so the URL is already loaded
	 * when the test reads it.
	 */
	private static SecPlayerActivity start() {
		Intent intent = new Intent().putExtra("url", URL).putExtra("name", "Channel Two");
		return Robolectric.buildActivity(SecPlayerActivity.class, intent).setup().get();
	}

	/**
	 * Polls at most 100 times, 20 ms apart (about 2 s), and drains the main looper on each pass;
	 * on timeout it returns quietly and the next assertion reports the failure.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void loadsTheUrlBehindAProgressThatThePageFinishRemoves() throws Exception {
		SecPlayerActivity activity = start();
		WebView web = activity.findViewById(R.id.webview1);
		assertEquals(URL, shadowOf(web).getLastLoadedUrl());
		assertEquals(View.GONE, web.getVisibility());
		// The loading dialog shows after a posted step, so the test waits for it rather than
		// reading it at once.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog hud = ShadowDialog.getLatestDialog();
		assertTrue(hud.isShowing());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_layout_1).getVisibility());

		// Calling the client's onPageFinished by hand drives the finish branch without a real
		// network load.
		shadowOf(web).getWebViewClient().onPageFinished(web, URL);
		waitFor(() -> web.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertFalse(hud.isShowing());
		assertEquals(View.GONE, activity.findViewById(R.id.progressbar1).getVisibility());
	}

	@Test
	public void backFinishesAndCloseGoesHome() {
		SecPlayerActivity back = start();
		back.findViewById(R.id.back_button_1).performClick();
		assertTrue(back.isFinishing());

		// A second instance is built because the first is already finishing after back.
		SecPlayerActivity close = start();
		close.findViewById(R.id.close_1).performClick();
		Intent home = shadowOf(close).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("welcome", home.getStringExtra("welcome"));
		assertTrue(close.isFinishing());
	}
}
