package lanravex;

import android.app.AlarmManager;
import android.util.Log;

/**
 * Crash handler of AndroidApplication: logs the crash, reports it, schedules the report screen
 * through the alarm, then hands the crash on to the previous handler (or ends the process).
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final int REQUEST_CODE = 11111;
    private final ErrorReporter reporter;
    private final Logger logger;
    private final AlarmManager alarmManager;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReporter(ErrorReporter reporter, Logger logger, AlarmManager alarmManager, Thread.UncaughtExceptionHandler previousHandler) {
        this.reporter = reporter;
        this.logger = logger;
        this.alarmManager = alarmManager;
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        logger.logError("CrashReporter", Log.getStackTraceString(e));
        reporter.reportError(e, REQUEST_CODE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, reporter.createPendingIntent(REQUEST_CODE));
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
