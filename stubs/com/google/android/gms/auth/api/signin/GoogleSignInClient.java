// Plain stand-in for Google Sign-In's GoogleSignInClient (a sign-in service; not served to Maven
// here): its intent names the Google account picker, which does not exist here; the result that
// comes back is whatever a test or run filled with GoogleSignIn.signInResultForTests.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
	GoogleSignInClient() {
	}

	public Intent getSignInIntent() {
		return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
	}
}
