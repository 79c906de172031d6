// Plain stand-in for Google Sign-In's GoogleSignInAccount (a sign-in service; not served to Maven
// here): the account a filled sign-in result names (see GoogleSignIn in this folder).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
	private final String idToken;

	GoogleSignInAccount(String idToken) {
		this.idToken = idToken;
	}

	public String getIdToken() {
		return idToken;
	}
}
