/*
 * Starts a background thread for LoggerRunnable unless the shared running flag is already set, and
 * writes debug messages to the Android log under one fixed tag.
 */
package lanravex;

import android.util.Log;

public class DebugLogger {
	// Static members
	static volatile boolean running;
	private static Thread loggerThread;

	/** starts logger {@link #loggerThread}
	 */
	public static void startLogger() {
		if (running) {
			throw new IllegalStateException("Logger is already running");
		}
		loggerThread = new Thread(new LoggerRunnable());
		loggerThread.start();
	}

	public static void log(String content) {
		android.util.Log.d("SketchLogger", content);
	}
}
