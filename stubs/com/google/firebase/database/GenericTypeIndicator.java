// Stand-in for the Firebase Realtime Database client's GenericTypeIndicator (part of the in-memory
// database replacement in this folder): a subclass names the generic type that
// DataSnapshot.getValue(indicator) builds, e.g. HashMap<String, Object>.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
