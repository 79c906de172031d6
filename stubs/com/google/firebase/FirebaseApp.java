// Stand-in for Firebase's FirebaseApp (not served to Maven here): there is no project to connect to;
// the in-memory database and auth stand-ins need no set-up, so initializing only hands back the app.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
	private static final FirebaseApp DEFAULT = new FirebaseApp();

	public static FirebaseApp initializeApp(Context context) {
		return DEFAULT;
	}
}
