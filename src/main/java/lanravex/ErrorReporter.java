/*
 * Contract for reporting a throwable with an integer code and for building a PendingIntent keyed
 * by such a code.
 */
package lanravex;

import android.app.PendingIntent;

public interface ErrorReporter {
    void reportError(Throwable tr, int code);

    PendingIntent createPendingIntent(int code);
}
