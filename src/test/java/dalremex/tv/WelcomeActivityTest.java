/*
 * Tests WelcomeActivity under Robolectric. Its logo, app name and about text come from
 * Inapp/WelcomeActivity/Details, with built-in defaults. Continue records a done flag and moves to
 * LoginActivity, passing the welcome extra on. Once the flag is set, a later launch forwards
 * straight to LoginActivity. Before each test the database is reset and n.pkg is set to the app's
 * package.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Before
	public void behindThePackageCheck() {
		// Resets the shared database so one test's writes do not reach the next; the first test
		// expects the defaults before it writes anything.
		FirebaseDatabase.resetForTests(null);
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", Context.MODE_PRIVATE).edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private static ActivityController<WelcomeActivity> start() {
		return Robolectric.buildActivity(WelcomeActivity.class, new Intent().putExtra("welcome", "welcome")).setup();
	}

	private static String text(WelcomeActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheDetailsFromTheDatabaseOrTheDefaults() {
		ActivityController<WelcomeActivity> controller = start();
		assertEquals("DALREMEX TV", text(controller.get(), R.id.appNameView));
		FirebaseDatabase.getInstance().getReference("Inapp/WelcomeActivity/Details").setValue(Map.of(
				"Logo", "file:///android_asset/intro.gif", "App Name", "Night TV", "About App", "Channels all night."));
		// The new details are only expected after a stop and restart, so the assertions check what
		// the activity shows when it comes back to the foreground.
		shadowOf(Looper.getMainLooper()).idle();
		controller.stop().restart();
		assertEquals("Night TV", text(controller.get(), R.id.appNameView));
		assertEquals("Channels all night.", text(controller.get(), R.id.aboutAppView));
	}

	@Test
	public void continueMarksDoneAndOpensLoginAndLaterLaunchesSkipToLogin() {
		WelcomeActivity activity = start().get();
		activity.findViewById(R.id.continueLayout).performClick();
		// Continue writes a done key into the welcome preferences file; the second start below
		// relies on that key staying there.
		assertTrue(activity.getSharedPreferences("welcome", Context.MODE_PRIVATE).contains("done"));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("welcome", next.getStringExtra("welcome"));
		assertTrue(activity.isFinishing());

		// A second launch in the same test reads the same application preferences, so it finds
		// done and forwards at once with no click.
		WelcomeActivity later = start().get();
		Intent skip = shadowOf(later).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), skip.getComponent().getClassName());
		assertEquals("welcome", skip.getStringExtra("welcome"));
		assertTrue(later.isFinishing());
	}
}
