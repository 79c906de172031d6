package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import lanravex.WelcomeTimerTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void splashStoresVersionAndPackageCheckWhichHoldsThisBuildOnTheSplash() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SharedPreferences inapp = activity.getSharedPreferences("Inapp", Context.MODE_PRIVATE);
		assertEquals("1.0", inapp.getString("App_version", null));
		assertNotEquals("", inapp.getString("n.pkg", ""));
		// The stored value is not this build's package, so the check stops here: nothing typed or scheduled.
		assertNotEquals(activity.getPackageName(), inapp.getString("n.pkg", ""));
		assertEquals(0, MainActivity.getLoadingLayout(activity).getChildCount());
		assertNull(MainActivity.getWelcomeTask(activity));
	}

	@Test
	public void welcomeChainTypesTheWelcomeAndOpensTheWelcomeScreen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Behind the package check: the task that setupApp schedules after it.
		new WelcomeTimerTask(activity).run();
		// The next step waits on the activity's java.util.Timer (a real thread): stop it and run the task here.
		MainActivity.getTimer(activity).cancel();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, MainActivity.getLoadingLayout(activity).getVisibility());
		TextView typed = (TextView) MainActivity.getContentLayout(activity).getChildAt(0);
		assertEquals("Welcome To Our Application", typed.getText().toString());
		MainActivity.getTimerTask(activity).run();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("welcome", next.getStringExtra("welcome"));
		assertTrue(activity.isFinishing());
	}
}
