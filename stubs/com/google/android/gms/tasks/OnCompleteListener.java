// Stand-in for Google Play services Tasks' OnCompleteListener (not served to Maven here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
	void onComplete(Task<T> task);
}
