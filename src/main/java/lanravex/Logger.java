/*
 * Thin wrapper that writes a message at error level to the Android log under the given tag.
 */
package lanravex;

import android.util.Log;

public class Logger {
    public void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
