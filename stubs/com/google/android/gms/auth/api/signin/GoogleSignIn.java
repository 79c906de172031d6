// Plain stand-in for Google Sign-In's GoogleSignIn (a sign-in service; not served to Maven here).
// There is no Google account picker: a sign-in result carries an account only when a test or run
// built it with signInResultForTests; any other result fails with an ApiException. The account's id
// token is what the FirebaseAuth stand-in's signInWithCredential accepts for that email.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
	private static final String EXTRA_EMAIL = "googleSignInEmail";

	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		return new GoogleSignInClient();
	}

	/** For tests and runs: the result Intent the account picker would return after choosing this email. */
	public static Intent signInResultForTests(String email) {
		return new Intent().putExtra(EXTRA_EMAIL, email);
	}

	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		if (data == null || data.getStringExtra(EXTRA_EMAIL) == null) {
			return new Task<>(null, new ApiException("12501: Sign in cancelled"));
		}
		return new Task<>(new GoogleSignInAccount("google-id-token:" + data.getStringExtra(EXTRA_EMAIL)), null);
	}
}
