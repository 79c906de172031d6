// Plain stand-in for Firebase Authentication (a sign-in service; neither the server nor the client
// library can be had here). Accounts live in memory for the process: email, password, uid and a
// verified flag. Mails the service would send are only recorded. Results come as finished Tasks whose
// listeners run on the main thread. An account stays unverified until a test's or run's own call to
// verifyEmailForTests; Google accounts (GoogleAuthProvider) count as verified.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
	private static final FirebaseAuth INSTANCE = new FirebaseAuth();
	private static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";

	static final Map<String, FirebaseUser> accounts = new HashMap<>();
	static final List<String> sentMails = new ArrayList<>();
	private FirebaseUser currentUser;

	public static FirebaseAuth getInstance() {
		return INSTANCE;
	}

	/** For tests, which share one JVM: forgets every account, the signed-in user and the recorded mails. */
	public static void resetForTests() {
		accounts.clear();
		sentMails.clear();
		INSTANCE.currentUser = null;
	}

	/** For tests and runs: marks the account with this email as verified (as its link being opened would). */
	public static void verifyEmailForTests(String email) {
		accounts.get(email).verified = true;
	}

	/** For tests: the mails sent so far, each "verification:<email>" or "password-reset:<email>". */
	public static List<String> sentMailsForTests() {
		return new ArrayList<>(sentMails);
	}

	public FirebaseUser getCurrentUser() {
		return currentUser;
	}

	/** Creates the account and signs it in. */
	public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
		if (accounts.containsKey(email)) return failed("The email address is already in use by another account.");
		if (password.length() < 6) return failed("The given password is invalid. [ Password should be at least 6 characters ]");
		accounts.put(email, new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), email, password));
		return signedIn(accounts.get(email));
	}

	public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
		FirebaseUser user = accounts.get(email);
		if (user == null) return failed(NO_USER);
		if (!password.equals(user.password)) return failed("The password is invalid or the user does not have a password.");
		return signedIn(user);
	}

	/** Signs in the Google account the credential's id token was issued for, creating it on first use. */
	public Task<AuthResult> signInWithCredential(AuthCredential credential) {
		String prefix = "google-id-token:";
		if (credential.idToken == null || !credential.idToken.startsWith(prefix)) {
			return failed("The supplied auth credential is malformed or has expired.");
		}
		String email = credential.idToken.substring(prefix.length());
		if (!accounts.containsKey(email)) {
			accounts.put(email, new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), email, null));
		}
		accounts.get(email).verified = true;
		return signedIn(accounts.get(email));
	}

	public void signOut() {
		currentUser = null;
	}

	public Task<Void> sendPasswordResetEmail(String email) {
		if (!accounts.containsKey(email)) return new Task<>(null, new Exception(NO_USER));
		sentMails.add("password-reset:" + email);
		return new Task<>(null, null);
	}

	private Task<AuthResult> signedIn(FirebaseUser user) {
		currentUser = user;
		return new Task<>(new AuthResult(), null);
	}

	private static Task<AuthResult> failed(String message) {
		return new Task<>(null, new Exception(message));
	}
}
