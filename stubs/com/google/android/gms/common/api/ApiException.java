// Plain stand-in for Google Play services' ApiException (not served to Maven here): the failure of a
// Google sign-in, see GoogleSignIn.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
	public ApiException(String message) {
		super(message);
	}
}
