/*
 * Treats the launch intent as the first screen. Each activity named by an intent is built and set
 * up, and the main looper is then advanced in 100 ms steps while the screen text is sampled once
 * per pass. The next activity it starts, read from the application's shadow, becomes the next
 * screen.
 */
package dalremex.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import webreplacement.WebReplacement;

/**
 * The start: runs the app in Robolectric from the manifest's Application and launcher activity, lets
 * its timers and main looper run, follows the activities it starts, and prints each screen shown with
 * its visible text. Run by the README's start command (not one of the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The content directory comes from a system property; when that property is unset, null is
		// passed.
		WebReplacement.start(System.getProperty("web.replacement.dir"));
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		String shown = "";
		// At most 10 screens are followed, and the loop ends as soon as a screen starts no other
		// activity.
		for (int screens = 0; intent != null && screens < 10; screens++) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
			intent = null;
			// Each pass sleeps and idles 100 ms ten times, so a screen is watched for up to 20
			// passes. If nothing new has started by then, intent stays null and the run ends.
			for (int second = 0; second < 20 && intent == null; second++) {
				for (int step = 0; step < 10; step++) {
					Thread.sleep(100);
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				}
				String text = screenText(controller.get());
				// Text is printed only when it changes. Because shown carries over between
				// screens, a new screen whose text matches the last output is not printed.
				if (!text.equals(shown)) {
					System.out.println("== " + type.getSimpleName() + " ==\n" + text);
					shown = text;
				}
				intent = shadowOf(app).getNextStartedActivity();
			}
		}
	}

	private static String screenText(Activity activity) {
		StringBuilder text = new StringBuilder();
		collect(activity.getWindow().getDecorView(), text);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			text.append("[dialog]\n");
			collect(dialog.getWindow().getDecorView(), text);
		}
		return text.toString();
	}

	/**
	 * Walks the tree depth first and returns at any view that is not shown, which skips its whole
	 * subtree. Each TextView with non-empty text adds one line.
	 */
	private static void collect(View view, StringBuilder text) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			text.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}
}
