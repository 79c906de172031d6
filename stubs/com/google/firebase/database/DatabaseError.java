// Stand-in for the Firebase Realtime Database client's DatabaseError (part of the in-memory database
// replacement in this folder). The in-memory tree has no rules or network, so nothing cancels a
// listener and no error is ever handed out.
package com.google.firebase.database;

public class DatabaseError {
	private final int code;
	private final String message;

	DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
