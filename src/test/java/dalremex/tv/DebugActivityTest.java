/*
 * Checks DebugActivity in two ways. Started directly with an "error" extra, it must show that text
 * in an alert whose positive button finishes it. The application's default uncaught exception
 * handler must also schedule an alarm whose intent opens DebugActivity with the stack trace.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import lanravex.CrashReportHandler;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

	@Test
	public void showsTheErrorAndItsButtonFinishes() {
		Intent intent = new Intent().putExtra("error", "java.lang.IllegalStateException: boom");
		DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		TextView message = dialog.findViewById(android.R.id.message);
		assertEquals("java.lang.IllegalStateException: boom", message.getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs whatever the click posted to the main looper before the finishing check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theApplicationsCrashHandlerSchedulesThisScreenWithTheStackTrace() {
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(handler instanceof CrashReportHandler);
		// The handler ends with System.exit: refuse that here so the test JVM lives on.
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
			// Every other permission check passes, so both installing this manager and later
			// removing it with null are allowed.
			@Override public void checkPermission(Permission permission) { }
		});
		try {
			handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
			fail("the handler returned");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(null);
		}
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		// The alarm's PendingIntent is unwrapped through its shadow to read back the intent it was
		// built from.
		Intent report = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), report.getComponent().getClassName());
		assertTrue(report.getStringExtra("error").contains("java.lang.IllegalStateException: boom"));
	}
}
