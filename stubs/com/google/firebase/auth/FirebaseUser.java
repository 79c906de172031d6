// Plain stand-in for Firebase Authentication's FirebaseUser (see FirebaseAuth in this folder): one
// in-memory account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
	private final String uid;
	private final String email;
	final String password;
	boolean verified;

	FirebaseUser(String uid, String email, String password) {
		this.uid = uid;
		this.email = email;
		this.password = password;
	}

	public String getUid() {
		return uid;
	}

	public String getEmail() {
		return email;
	}

	public boolean isEmailVerified() {
		return verified;
	}

	/** Records the mail; the account stays unverified until FirebaseAuth.verifyEmailForTests. */
	public Task<Void> sendEmailVerification() {
		FirebaseAuth.sentMails.add("verification:" + email);
		return new Task<>(null, null);
	}
}
