// Stand-in for the Firebase Realtime Database client's DatabaseReference (part of the in-memory
// database replacement in this folder, see FirebaseDatabase): a path in the tree. Writes finish at
// once and return a finished Task; listeners get their callbacks on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
	final FirebaseDatabase database;
	/** Keys joined by "/", "" for the root. */
	final String path;

	DatabaseReference(FirebaseDatabase database, String path) {
		this.database = database;
		this.path = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
	}

	/** The last key of the path; null at the root. */
	String getKey() {
		return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
	}

	public DatabaseReference child(String childPath) {
		return new DatabaseReference(database, path + "/" + childPath);
	}

	public Task<Void> setValue(Object value) {
		database.write(Collections.singletonMap(path, value));
		return new Task<>(null, null);
	}

	/** Each key may be a relative path; all writes land together as one change. */
	public Task<Void> updateChildren(Map<String, Object> update) {
		Map<String, Object> writes = new HashMap<>();
		for (Map.Entry<String, Object> e : update.entrySet()) writes.put(child(e.getKey()).path, e.getValue());
		database.write(writes);
		return new Task<>(null, null);
	}

	public Task<Void> removeValue() {
		return setValue(null);
	}

	/** First onChildAdded for each existing child, in key order, then one callback per later change. */
	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		database.register(this, listener);
		return listener;
	}

	public void removeEventListener(ChildEventListener listener) {
		database.unregister(listener);
	}

	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		DataSnapshot snapshot = new DataSnapshot(this, database.get(path));
		FirebaseDatabase.post(() -> listener.onDataChange(snapshot));
	}
}
