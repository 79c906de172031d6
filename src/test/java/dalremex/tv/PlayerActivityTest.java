/*
 * Checks the video player screen under Robolectric's VideoView shadow, started with a url and
 * name. start stores the package under n.pkg and can grant the storage permissions first. prepared
 * then sets a 125000 ms duration and fires the prepared listener, as a ready video would. The
 * tests cover playback after the permission answer, seeking and the time labels, the auto-hiding
 * controls, the lock, rotate and aspect buttons, brightness and volume, casting without a settings
 * screen, picture-in-picture, the error toast and close.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
	/**
	 * The stream URL the player must set on its VideoView unchanged.
	 */
	private static final String URL = "http://streams.example/live/one.m3u8";

	private static PlayerActivity start(boolean granted) {
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", Context.MODE_PRIVATE).edit().putString("n.pkg", "dalremex.tv").commit();
		if (granted) {
			// With both storage permissions granted the activity can play right away; start(false)
			// leaves them ungranted so a test can deliver the answer itself.
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		Intent intent = new Intent().putExtra("url", URL).putExtra("name", "Channel One");
		return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
	}

	/** Starts the player and lets the video report that it is ready, 2:05 long. */
	private static PlayerActivity prepared() {
		PlayerActivity activity = start(true);
		ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
		// 125000 ms is 2 minutes 5 seconds, which tvEnd must show as 2:05.
		video.setDuration(125000);
		video.getOnPreparedListener().onPrepared(null);
		return activity;
	}

	private static void waitAndIdle(long millis) throws InterruptedException {
		// Real time passes before idle() so that work scheduled off the main looper has posted its
		// results for idle() to run.
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void playsTheUrlWithItsNameOnceStorageIsAnswered() {
		PlayerActivity activity = start(false);
		ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
		// Without the permissions no URI is set until the request is answered.
		assertNull(video.getVideoURIString());
		// An empty answer for request code 1000 is enough: right after it the URL must be set,
		// playback started, and the title and landscape orientation applied.
		activity.onRequestPermissionsResult(1000, new String[0], new int[0]);
		assertEquals(URL, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertEquals("Channel One", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
	}

	@Test
	public void readyVideoShowsItsLengthSeeksTenSecondsAndPauses() throws Exception {
		PlayerActivity activity = prepared();
		VideoView videoView = activity.findViewById(R.id.videoView);
		assertEquals("2:05", ((TextView) activity.findViewById(R.id.tvEnd)).getText().toString());
		// imgLock is the play/pause control and is shown once the video is ready.
		View playPause = activity.findViewById(R.id.imgLock);
		assertEquals(View.VISIBLE, playPause.getVisibility());

		activity.findViewById(R.id.imgTopRight).performClick();
		activity.findViewById(R.id.imgTopRight).performClick();
		// Each imgTopRight tap seeks forward 10000 ms, from 0 to 10000 to 20000, and one
		// imgTopLeft tap goes back to 10000.
		assertEquals(20000, videoView.getCurrentPosition());
		activity.findViewById(R.id.imgTopLeft).performClick();
		assertEquals(10000, videoView.getCurrentPosition());
		waitAndIdle(300);
		SeekBar progress = activity.findViewById(R.id.seekBarBrightness);
		// seekBarBrightness acts as the progress bar: after 300 ms its max is the duration, its
		// progress is the 10000 ms position, and tvTime2 reads 0:10.
		assertEquals(125000, progress.getMax());
		assertEquals(10000, progress.getProgress());
		assertEquals("0:10", ((TextView) activity.findViewById(R.id.tvTime2)).getText().toString());

		// Each tap toggles playback, first pausing and then resuming.
		playPause.performClick();
		assertFalse(videoView.isPlaying());
		playPause.performClick();
		assertTrue(videoView.isPlaying());
	}

	@Test
	public void controlsHideAfterStartATapOnTheVideoShowsThemAndATapOnThemHidesThem() {
		PlayerActivity activity = prepared();
		View controls = activity.findViewById(R.id.controlsLayout);
		// the hide task the ready video scheduled for 4 s, run now
		PlayerActivity.getHideTask(activity).run();
		// Hidden controls are INVISIBLE rather than GONE, so the layout keeps their space.
		assertEquals(View.INVISIBLE, controls.getVisibility());
		// A tap on the video shows the controls again and a tap on the controls layout hides them.
		activity.findViewById(R.id.videoView).performClick();
		assertEquals(View.VISIBLE, controls.getVisibility());
		controls.performClick();
		assertEquals(View.INVISIBLE, controls.getVisibility());
	}

	@Test
	public void castWithoutACastSettingsScreenLeavesThePlayerOpen() {
		PlayerActivity activity = prepared();
		// checkActivities(true) makes starting an intent with no matching activity throw, as on a
		// device without a cast settings screen; tapping btnNext must not close the player.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.btnNext).performClick();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void lockRotateAspectAndTheTwoBars() {
		PlayerActivity activity = prepared();
		View lock = activity.findViewById(R.id.btnOrientation);
		// btnOrientation locks the screen: the centre controls and the cast button are hidden, the
		// panel stays visible, and a second tap brings them back.
		lock.performClick();
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.layoutCenter).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnNext).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutPanel).getVisibility());
		lock.performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutCenter).getVisibility());

		activity.findViewById(R.id.btnRotate).performClick();
		// Each btnRotate tap switches between portrait and landscape.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		activity.findViewById(R.id.btnRotate).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

		View aspect = activity.findViewById(R.id.btnAspect);
		TextView label = activity.findViewById(R.id.tvSubtitle);
		// The first btnAspect tap widens the video to the screen width plus 200 px, labelled 10%;
		// after five taps in all it is back at the screen width with the fit-to-screen label.
		aspect.performClick();
		assertEquals("10%", label.getText().toString());
		assertEquals(View.VISIBLE, label.getVisibility());
		int screenWidth = lanravex.AppUtils.getScreenWidth(activity);
		assertEquals(screenWidth + 200, activity.findViewById(R.id.videoView).getLayoutParams().width);
		for (int i = 0; i < 4; i++) {
			aspect.performClick();
		}
		assertEquals("AJUSTAR A LA PANTALLA", label.getText().toString());
		assertEquals(screenWidth, activity.findViewById(R.id.videoView).getLayoutParams().width);

		((SeekBar) activity.findViewById(R.id.seekBarProgress)).setProgress(7);
		assertEquals(0.7f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
		((SeekBar) activity.findViewById(R.id.seekBarVolume)).setProgress(3);
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pictureInPictureErrorToastAndClose() {
		PlayerActivity activity = prepared();
		activity.findViewById(R.id.btnPip).performClick();
		assertTrue(activity.isInPictureInPictureMode());
		// A playback error with what 1 and extra 0 shows the no-connection toast.
		shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnErrorListener().onError(null, 1, 0);
		assertEquals("No Internet Connect", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.btnClose).performClick();
		assertTrue(activity.isFinishing());
	}
}
