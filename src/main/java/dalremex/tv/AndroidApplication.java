/*
 * Application subclass that stores itself in a static field so a Context can be reached from
 * anywhere, and on creation installs a CrashReporter as the default uncaught-exception handler and
 * starts DebugLogger.
 */
package dalremex.tv;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import lanravex.CrashReporter;
import lanravex.Logger;
import lanravex.CrashReporterImpl;
import lanravex.DebugLogger;

public class AndroidApplication extends Application {
    /**
     * Null until onCreate runs, so getAppContext returns null before then.
     */
    private static AndroidApplication instance;

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The existing default handler is read before it is replaced and handed to CrashReporter,
        // so it is not dropped.
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashReporter(new CrashReporterImpl(), new Logger(), (AlarmManager) getSystemService(ALARM_SERVICE), Thread.getDefaultUncaughtExceptionHandler()));
        DebugLogger.startLogger();
    }
}
