// Stand-in for the Firebase Realtime Database client's ValueEventListener (part of the in-memory
// database replacement in this folder).
package com.google.firebase.database;

public interface ValueEventListener {
	void onDataChange(DataSnapshot snapshot);

	void onCancelled(DatabaseError error);
}
