// Stand-in for Google Play services Tasks' Task (not served to Maven here): the stand-in services
// finish their work at once and hand back a finished Task; listeners are posted to the main thread,
// as the real library does.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
	private final T result;
	private final Exception exception;

	/** A finished task: successful with the result when the exception is null, else failed. */
	public Task(T result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public Exception getException() {
		return exception;
	}

	/** The result; a failure throws the exception when it is of the given type, else wrapped. */
	public <X extends Throwable> T getResult(Class<X> type) throws X {
		if (type.isInstance(exception)) throw type.cast(exception);
		if (exception != null) throw new RuntimeException(exception);
		return result;
	}

	public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
		return this;
	}

	/** The listener is dropped when the activity is gone by the time the result is delivered. */
	public Task<T> addOnCompleteListener(final Activity activity, final OnCompleteListener<T> listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!activity.isDestroyed()) listener.onComplete(this);
		});
		return this;
	}
}
