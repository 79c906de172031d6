// Plain stand-in for Firebase Authentication's GoogleAuthProvider (see FirebaseAuth in this folder):
// wraps the id token that the Google sign-in stand-in handed out.
package com.google.firebase.auth;

public class GoogleAuthProvider {
	public static AuthCredential getCredential(String idToken, String accessToken) {
		return new AuthCredential(idToken);
	}
}
