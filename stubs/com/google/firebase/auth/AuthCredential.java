// Plain stand-in for Firebase Authentication's AuthCredential (see FirebaseAuth in this folder).
package com.google.firebase.auth;

public class AuthCredential {
	final String idToken;

	AuthCredential(String idToken) {
		this.idToken = idToken;
	}
}
