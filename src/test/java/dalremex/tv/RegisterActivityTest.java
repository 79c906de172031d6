/*
 * Checks the sign-up screen against a freshly reset Firebase auth and database. signUp puts the
 * name in _emailInput, the email in _confirmInput and the password in _passInput, then taps
 * _button2. It returns the error on the field the caller names, or null when 0 is passed. The
 * tests cover the order of the field checks, and a full sign-up that stores the user, sends a
 * verification mail, signs out and returns to login. They also cover Google sign-up opening home.
 */
package dalremex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	@Before
	public void behindThePackageCheck() {
		FirebaseDatabase.resetForTests(null);
		FirebaseAuth.resetForTests();
		// n.pkg holds the app package so the activity passes its package check.
		RuntimeEnvironment.getApplication().getSharedPreferences("Inapp", Context.MODE_PRIVATE).edit().putString("n.pkg", "dalremex.tv").commit();
	}

	private static RegisterActivity start() {
		// Both the login and the home path are expected to pass this welcome extra on.
		return Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("welcome", "welcome")).setup().get();
	}

	/** Fills name, email and password, taps Sign up and returns the error the named field shows. */
	private static String signUp(RegisterActivity activity, String name, String email, String password, int errorField) {
		((EditText) activity.findViewById(R.id._emailInput)).setText(name);
		((EditText) activity.findViewById(R.id._confirmInput)).setText(email);
		((EditText) activity.findViewById(R.id._passInput)).setText(password);
		// _button2 is the sign-up button; idling runs the auth and database callbacks before the
		// error is read.
		activity.findViewById(R.id._button2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// errorField 0 reads no field, for a sign-up expected to succeed.
		CharSequence error = errorField == 0 ? null : ((EditText) activity.findViewById(errorField)).getError();
		return error == null ? null : error.toString();
	}

	@Test
	public void signUpChecksTheFieldsInOrder() {
		RegisterActivity activity = start();
		// Each call fixes one more field, so each assertion shows the next check in order: empty
		// name, name under 4 characters (Ann has 3, Anna passes), email, password, weak password,
		// an email address as the name, and Official in the name.
		assertEquals("Enter name", signUp(activity, "", "", "", R.id._emailInput));
		assertEquals("Min. 4 Latters", signUp(activity, "Ann", "", "", R.id._emailInput));
		assertEquals("Enter email", signUp(activity, "Anna", "", "", R.id._confirmInput));
		assertEquals("Enter password", signUp(activity, "Anna", "anna@example.com", "", R.id._passInput));
		// "123456" is refused as not secure, while "secret1" passes.
		assertEquals("Secure Password", signUp(activity, "Anna", "anna@example.com", "123456", R.id._passInput));
		assertEquals("Enter Proper Name", signUp(activity, "anna@gmail.com", "anna@example.com", "secret1", R.id._emailInput));
		assertEquals("Can't Add Official In Name", signUp(activity, "Anna Official", "anna@example.com", "secret1", R.id._emailInput));
		// No input passed every check, so no account exists.
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
	}

	@Test
	public void signUpCreatesTheAccountStoresTheUserMailsAndReturnsToLogin() {
		RegisterActivity activity = start();
		signUp(activity, "Anna", "anna@example.com", "secret1", 0);
		String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
		Object[] stored = new Object[1];
		// Reads the stored user record once; the listener only runs when the looper is idled
		// below, so its value comes out through the one-element array.
		FirebaseDatabase.getInstance().getReference("Inapp/User Login Details/" + uid).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override public void onDataChange(DataSnapshot snapshot) { stored[0] = snapshot.getValue(); }
			@Override public void onCancelled(DatabaseError error) { }
		});
		shadowOf(Looper.getMainLooper()).idle();
		Map<?, ?> user = (Map<?, ?>) stored[0];
		assertEquals("Anna", user.get("name"));
		assertEquals("anna@example.com", user.get("email"));
		assertEquals(uid, user.get("uid"));
		// The password is not kept in the users preferences.
		assertFalse(activity.getSharedPreferences("users", 0).contains("password"));
		assertTrue(FirebaseAuth.sentMailsForTests().contains("verification:anna@example.com"));
		assertEquals("Verification Link has been sent to your email", ShadowToast.getTextOfLatestToast());
		// The return waits 2000 ms on the activity's java.util.Timer (a real thread): stop it and run the task here.
		RegisterActivity.getTimer(activity).cancel();
		RegisterActivity.getTimerTask(activity).run();
		shadowOf(Looper.getMainLooper()).idle();
		// Once the timer task has run the user is signed out, so they must log in again after
		// verifying.
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("welcome", next.getStringExtra("welcome"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void googleSignUpOpensHome() {
		RegisterActivity activity = start();
		// _signupWithGoogle starts the account picker; a signed-in answer for a made-up address
		// opens home with the welcome extra.
		activity.findViewById(R.id._signupWithGoogle).performClick();
		Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, GoogleSignIn.signInResultForTests("bo@gmail.com"));
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("welcome", next.getStringExtra("welcome"));
	}
}
