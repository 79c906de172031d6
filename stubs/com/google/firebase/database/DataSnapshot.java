// Stand-in for the Firebase Realtime Database client's DataSnapshot (part of the in-memory database
// replacement in this folder): the value at a path when the event happened. getValue hands out fresh
// copies: maps as HashMap, array-like maps (keys 0..n) as ArrayList, as Firebase does.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
	private final DatabaseReference ref;
	private final Object node;

	DataSnapshot(DatabaseReference ref, Object node) {
		this.ref = ref;
		this.node = node;
	}

	public String getKey() {
		return ref.getKey();
	}

	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (node instanceof Map) {
			for (Object key : ((Map<?, ?>) node).keySet()) {
				children.add(new DataSnapshot(ref.child((String) key), ((Map<?, ?>) node).get(key)));
			}
		}
		return children;
	}

	public Object getValue() {
		return plain(node);
	}

	/** Builds the type the indicator's subclass names; a value of another shape throws. */
	public <T> T getValue(GenericTypeIndicator<T> indicator) {
		Type type = indicator.getClass().getGenericSuperclass();
		while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != GenericTypeIndicator.class) {
			type = ((Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type)).getGenericSuperclass();
		}
		return (T) convert(node, ((ParameterizedType) type).getActualTypeArguments()[0]);
	}

	private static Object plain(Object node) {
		if (!(node instanceof Map)) return node;
		Map<?, ?> map = (Map<?, ?>) node;
		boolean arrayLike = true;
		int max = -1;
		for (Object key : map.keySet()) {
			arrayLike &= ((String) key).matches("0|[1-9]\\d{0,8}");
			if (arrayLike) max = Math.max(max, Integer.parseInt((String) key));
		}
		if (arrayLike && max < 2 * map.size()) {
			List<Object> list = new ArrayList<>();
			for (int i = 0; i <= max; i++) list.add(plain(map.get(String.valueOf(i))));
			return list;
		}
		HashMap<String, Object> copy = new HashMap<>();
		for (Map.Entry<?, ?> e : map.entrySet()) copy.put((String) e.getKey(), plain(e.getValue()));
		return copy;
	}

	private static Object convert(Object node, Type type) {
		Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
		Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[] {Object.class, Object.class};
		if (node == null) return null;
		if (Map.class.isAssignableFrom(raw)) {
			if (!(node instanceof Map)) throw new IllegalStateException("Expected a Map while deserializing, but got a " + node.getClass());
			HashMap<String, Object> map = new HashMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) map.put((String) e.getKey(), convert(e.getValue(), args[1]));
			return map;
		}
		if (List.class.isAssignableFrom(raw)) {
			if (!(node instanceof Map)) throw new IllegalStateException("Expected a List while deserializing, but got a " + node.getClass());
			List<Object> list = new ArrayList<>();
			for (Object value : ((Map<?, ?>) node).values()) list.add(convert(value, args[0]));
			return list;
		}
		Object value = plain(node);
		// Only checks that the plain value already belongs to the named class, and throws
		// IllegalStateException otherwise; the library maps values onto bean classes and throws
		// DatabaseException when it cannot convert.
		if (raw != Object.class && !raw.isInstance(value)) throw new IllegalStateException("Failed to convert a " + value.getClass() + " to " + raw);
		return value;
	}
}
