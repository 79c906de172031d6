/*
 * Stores the application context and the existing default uncaught-exception handler, then
 * installs a CrashReportHandler built with this application for the whole process.
 */
package dalremex.tv;

import android.app.Application;
import android.content.Context;

import lanravex.CrashReportHandler;

public class SketchApplication extends Application {
	private static Context appContext;
	private Thread.UncaughtExceptionHandler defaultHandler;
	
	public static Thread.UncaughtExceptionHandler getDefaultHandler(SketchApplication application) {
		return application.defaultHandler;
	}
	
	@Override
	public void onCreate() {
		appContext = getApplicationContext();
		// The handler is captured before it is replaced, so getDefaultHandler still returns the
		// earlier one.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this));
		
		super.onCreate();
	}
}
