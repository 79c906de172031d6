// Plain stand-in for Firebase Authentication's AuthResult (see FirebaseAuth in this folder): the
// result of a sign-in; the code reads the user from FirebaseAuth.getCurrentUser instead.
package com.google.firebase.auth;

public class AuthResult {
	AuthResult() {
	}
}
