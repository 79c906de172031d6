/*
 * On an uncaught exception, this handler schedules DebugActivity to open with the stack trace as
 * its "error" extra, then ends the process. The crash screen therefore starts in a fresh process.
 */
package lanravex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dalremex.tv.DebugActivity;
import dalremex.tv.SketchApplication;

public class CrashReportHandler implements Thread.UncaughtExceptionHandler{

    final SketchApplication application;

    public CrashReportHandler(SketchApplication application) {
        this.application = application;
    }
    

    // Schedules DebugActivity with the stack trace, then kills the process.
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        final Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
        // NEW_TASK lets the activity start from the application context, and CLEAR_TASK drops the
        // crashed task's activities.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("error", Log.getStackTraceString(e));
        final PendingIntent pendingIntent = PendingIntent.getActivity(application.getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
        final AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME_WAKEUP counts from boot, so a trigger time of 1000 ms has already
        // passed and the alarm fires at once. It has to be set before the process is killed.
        mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        SketchApplication.getDefaultHandler(application).uncaughtException(thread, e);
        }
    }
