// Replacement for the Firebase Realtime Database client (not served to Maven here, and the server
// can't be had): one in-memory JSON tree per process. Nodes are TreeMaps in Firebase's key order,
// leaves String/Long/Double/Boolean; a write copies the maps along its path, so a snapshot keeps the
// tree as it was. Child listeners registered through DatabaseReference hear about every write under
// their path; all callbacks are posted to the main thread, as the real client delivers them.
// The JVM system property `firebase.database.file` names a JSON file the tree starts with.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
	/** Firebase's child order: keys that are 32-bit integers first, by value, then the rest by text. */
	static final Comparator<String> KEY_ORDER = (a, b) -> {
		boolean ia = a.matches("0|-?[1-9]\\d{0,8}"), ib = b.matches("0|-?[1-9]\\d{0,8}");
		if (ia && ib) return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
		return ia != ib ? (ia ? -1 : 1) : a.compareTo(b);
	};

	private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
	private static FirebaseDatabase instance;

	private Object root;
	private final List<Registration> registrations = new CopyOnWriteArrayList<>();

	public static synchronized FirebaseDatabase getInstance() {
		if (instance == null) {
			instance = new FirebaseDatabase();
			String file = System.getProperty("firebase.database.file");
			if (file != null) {
				try (Reader reader = new FileReader(file)) {
					instance.root = toNode(GSON.fromJson(reader, Object.class));
				} catch (IOException e) {
					throw new IllegalStateException("firebase.database.file: " + e.getMessage(), e);
				}
			}
		}
		return instance;
	}

	/**
	 * For tests, which share one JVM: replaces the whole tree with the given JSON (null for an empty
	 * tree) and drops every registered listener. References already handed out stay usable.
	 */
	public static synchronized void resetForTests(String json) {
		if (instance == null) instance = new FirebaseDatabase();
		synchronized (instance) {
			instance.registrations.clear();
			instance.root = json == null ? null : toNode(GSON.fromJson(json, Object.class));
		}
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(this, path);
	}

	synchronized Object get(String path) {
		return get(root, path);
	}

	/** Applies path -> value writes (null removes) as one change, then tells the listeners. */
	synchronized void write(Map<String, Object> updates) {
		Object before = root;
		for (Map.Entry<String, Object> e : updates.entrySet()) {
			root = put(root, e.getKey().isEmpty() ? new String[0] : e.getKey().split("/"), 0, toNode(e.getValue()));
		}
		for (Registration r : registrations) r.changed(get(before, r.ref.path), get(root, r.ref.path));
	}

	synchronized void register(DatabaseReference ref, ChildEventListener listener) {
		Registration r = new Registration(ref, listener);
		registrations.add(r);
		r.changed(null, get(root, ref.path));
	}

	synchronized void unregister(ChildEventListener listener) {
		registrations.removeIf(r -> r.listener == listener);
	}

	static void post(Runnable action) {
		new Handler(Looper.getMainLooper()).post(action);
	}

	private static Object get(Object node, String path) {
		for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	private static Object put(Object node, String[] keys, int i, Object value) {
		if (i == keys.length) return value;
		TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
		if (node instanceof Map) copy.putAll((Map<String, Object>) node);
		Object child = put(copy.get(keys[i]), keys, i + 1, value);
		if (child == null) copy.remove(keys[i]);
		else copy.put(keys[i], child);
		return copy.isEmpty() ? null : copy;
	}

	/** Turns a written or parsed value into a tree node; whole numbers become Long, as Firebase reads them. */
	static Object toNode(Object value) {
		if (value instanceof Map || value instanceof List) {
			TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
			if (value instanceof List) {
				List<?> list = (List<?>) value;
				for (int i = 0; i < list.size(); i++) map.put(String.valueOf(i), toNode(list.get(i)));
			} else {
				for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), toNode(e.getValue()));
			}
			map.values().removeIf(Objects::isNull);
			return map.isEmpty() ? null : map;
		}
		if (value instanceof Number) {
			double d = ((Number) value).doubleValue();
			return d == Math.rint(d) && Math.abs(d) < 9.2e18 ? (Object) ((Number) value).longValue() : (Object) d;
		}
		if (value == null || value instanceof String || value instanceof Boolean) return value;
		throw new IllegalArgumentException("Cannot store a " + value.getClass().getName() + " in the database");
	}

	/** One child listener on one path; compares the path's old and new value and posts the callbacks. */
	private final class Registration {
		final DatabaseReference ref;
		final ChildEventListener listener;

		Registration(DatabaseReference ref, ChildEventListener listener) {
			this.ref = ref;
			this.listener = listener;
		}

		void changed(Object before, Object after) {
			if (Objects.equals(before, after)) return;
			TreeMap<String, Object> old = before instanceof TreeMap ? (TreeMap<String, Object>) before : new TreeMap<>(KEY_ORDER);
			TreeMap<String, Object> now = after instanceof TreeMap ? (TreeMap<String, Object>) after : new TreeMap<>(KEY_ORDER);
			for (Map.Entry<String, Object> e : old.entrySet()) {
				if (!now.containsKey(e.getKey())) {
					DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
					deliver(() -> listener.onChildRemoved(snapshot));
				}
			}
			for (Map.Entry<String, Object> e : now.entrySet()) {
				DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
				String previous = now.lowerKey(e.getKey());
				if (!old.containsKey(e.getKey())) deliver(() -> listener.onChildAdded(snapshot, previous));
				else if (!old.get(e.getKey()).equals(e.getValue())) deliver(() -> listener.onChildChanged(snapshot, previous));
			}
		}

		/** Delivers on the main thread unless the tree was reset (dropping the listener) meanwhile. */
		private void deliver(Runnable callback) {
			post(() -> {
				if (registrations.contains(this)) callback.run();
			});
		}
	}
}
