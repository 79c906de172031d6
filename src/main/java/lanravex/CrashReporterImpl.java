/*
 * Implements ErrorReporter with DebugActivity as the target screen, using the application context
 * from AndroidApplication. reportError builds an intent that starts a new task, clears the
 * existing one and carries the throwable's stack trace as the "error" extra. createPendingIntent
 * wraps a plain DebugActivity intent in a one-shot PendingIntent keyed by the caller's code.
 */
package lanravex;

import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import dalremex.tv.AndroidApplication;
import dalremex.tv.DebugActivity;

public class CrashReporterImpl  implements ErrorReporter {
    @Override
    public void reportError(Throwable ex, int code) {
        final Intent intent = new Intent(AndroidApplication.getAppContext(), DebugActivity.class);
        // NEW_TASK is needed when an activity is started from a non-activity context such as the
        // application context; CLEAR_TASK together with it drops the activities already in that
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("error", Log.getStackTraceString(ex));


    }

    @Override
    public PendingIntent createPendingIntent(int code) {
        final Intent intent = new Intent(AndroidApplication.getAppContext(), DebugActivity.class);

        // The code becomes the request code, so calls with different codes give distinct
        // PendingIntents; FLAG_ONE_SHOT lets each one be sent only once.
        return PendingIntent.getActivity(
                AndroidApplication.getAppContext(), code, intent, PendingIntent.FLAG_ONE_SHOT);
    }

}
