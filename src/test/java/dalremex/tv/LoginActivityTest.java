/*
 * Drives the login screen under Robolectric against a freshly reset Firebase auth and database,
 * with one unverified account created for EMAIL and then signed out before each test. Each test
 * starts the activity with a "welcome" extra and types into the email and password fields through
 * logIn. It then reads the outcome from field errors, toasts, alert dialogs, the recorded sent
 * mails and the next started intent. The tests cover email login and its verification dialog, the
 * password-reset mode, Google sign-in, the register link, and the logo text read from
 * Inapp/LoginActivity/Details.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	/**
	 * The account the setup creates; every login and reset in these tests uses this address.
	 */
	private static final String EMAIL = "ana@example.com";

	/**
	 * Runs before each test, so no user, database value or sent mail carries over from one test to
	 * the next.
	 */
	@Before
	public void behindThePackageCheck() {
		FirebaseDatabase.resetForTests(null);
		FirebaseAuth.resetForTests();
		// The new account starts unverified, which the email test relies on to reach the
		// verification dialog before it verifies the address.
		FirebaseAuth.getInstance().createUserWithEmailAndPassword(EMAIL, "secret1");
		// Signing out leaves no current user, so each test starts on the login form rather than
		// already signed in.
		FirebaseAuth.getInstance().signOut();
		// Stores the app's package under n.pkg in the Inapp preferences so the activity gets past
		// its package check; commit writes it before the activity starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", Context.MODE_PRIVATE).edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private static ActivityController<LoginActivity> start() {
		// setup() takes the activity through create, start and resume; assertOpened expects the
		// welcome extra to be passed on to HomeActivity.
		return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("welcome", "welcome")).setup();
	}

	private static void logIn(LoginActivity activity, String email, String password) {
		((EditText) activity.findViewById(R.id.edittext_email)).setText(email);
		((EditText) activity.findViewById(R.id.edittext_password)).setText(password);
		// linear34 is the login button; idling the main looper delivers the auth callbacks it
		// posted, so callers can assert as soon as logIn returns.
		activity.findViewById(R.id.linear34).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertOpened(Activity activity, Class<?> screen) {
		// Takes the next started intent off the shadow's queue, so each call sees a later launch;
		// if nothing was started, next is null and the line below throws.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// Only HomeActivity must carry the welcome extra; RegisterActivity is checked by class
		// alone.
		if (screen == HomeActivity.class) assertEquals("welcome", next.getStringExtra("welcome"));
	}

	@Test
	public void emailLoginChecksFieldsPasswordAndVerification() {
		LoginActivity activity = start().get();
		EditText email = activity.findViewById(R.id.edittext_email);
		EditText password = activity.findViewById(R.id.edittext_password);
		// With both fields empty the email error is set; the password error is only checked once
		// the email is filled.
		logIn(activity, "", "");
		assertEquals("Enter email", email.getError().toString());
		logIn(activity, EMAIL, "");
		assertEquals("Enter password", password.getError().toString());

		logIn(activity, EMAIL, "wrong12");
		// Repeats the same wrong login directly to get the exact failure message, since the toast
		// must show that text unchanged.
		String refused = FirebaseAuth.getInstance().signInWithEmailAndPassword(EMAIL, "wrong12").getException().getMessage();
		assertEquals(refused, ShadowToast.getTextOfLatestToast());
		assertNull(FirebaseAuth.getInstance().getCurrentUser());

		logIn(activity, EMAIL, "secret1");
		// The right password on an unverified account shows a dialog instead of opening home; its
		// positive button sends the verification mail.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(FirebaseAuth.sentMailsForTests().contains("verification:" + EMAIL));
		// Even after the mail is sent the user is signed out, so an unverified account does not
		// stay logged in.
		assertNull(FirebaseAuth.getInstance().getCurrentUser());

		logIn(activity, EMAIL, "secret1");
		// The negative button sends nothing; the user stays signed out and no screen is opened.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Marks the address verified, so the same login now passes and opens home.
		FirebaseAuth.verifyEmailForTests(EMAIL);
		logIn(activity, EMAIL, "secret1");
		assertOpened(activity, HomeActivity.class);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void passwordResetShowsOnlyTheEmailAndSendsTheMail() {
		LoginActivity activity = start().get();
		// phoneText switches to reset mode: the reset button linear36 appears and only the email
		// block stays visible.
		activity.findViewById(R.id.phoneText).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear36).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linearPhone).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linearEmail).getVisibility());
		activity.findViewById(R.id.linear36).performClick();
		// Pressing reset with an empty email sets this error on the field.
		assertEquals("Enter Your Email", ((EditText) activity.findViewById(R.id.edittext_email)).getError().toString());

		((EditText) activity.findViewById(R.id.edittext_email)).setText(EMAIL);
		activity.findViewById(R.id.linear36).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The reset mail is recorded once the looper runs the auth callback; the toast only
		// follows after the timer.
		assertTrue(FirebaseAuth.sentMailsForTests().contains("password-reset:" + EMAIL));
		// The toast waits 3000 ms on the activity's java.util.Timer (a real thread): stop it and run the task here.
		LoginActivity.getTimer(activity).cancel();
		LoginActivity.getTimerTask(activity).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Reset link Has Been Sent To Your Email.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void googleSignInOpensHomeAndRegisterOpens() {
		LoginActivity activity = start().get();
		activity.findViewById(R.id.linear35).performClick();
		assertOpened(activity, RegisterActivity.class);
		activity.findViewById(R.id.sign_in_button).performClick();
		// sign_in_button starts the Google account picker for a result, which the test answers
		// with a signed-in result for a made-up address.
		Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, GoogleSignIn.signInResultForTests("bo@gmail.com"));
		shadowOf(Looper.getMainLooper()).idle();
		assertOpened(activity, HomeActivity.class);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void logoTextComesFromTheDatabase() {
		ActivityController<LoginActivity> controller = start();
		// Before the database holds a value the activity shows its built-in text.
		assertEquals("Enjoy the world of entertaintment.", ((TextView) controller.get().findViewById(R.id.textview10)).getText().toString());
		FirebaseDatabase.getInstance().getReference("Inapp/LoginActivity/Details").setValue(Map.of("Text", "Sign in to watch."));
		shadowOf(Looper.getMainLooper()).idle();
		// The new text is only expected after stop and restart, once the activity is back in the
		// foreground.
		controller.stop().restart();
		assertEquals("Sign in to watch.", ((TextView) controller.get().findViewById(R.id.textview10)).getText().toString());
	}
}
