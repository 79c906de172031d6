/*
 * Delivers a failed request's IOException message to a DataCallback under the request key,
 * packaged as a Runnable to be run later.
 */
package lanravex;

import java.io.IOException;

class ErrorReportTask implements Runnable {
    final ResponseCallback owner;
    private final DataCallback callback;
    private final String key;
    private final IOException error;

    ErrorReportTask(ResponseCallback owner, DataCallback callback, String key, IOException error) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
        this.error = error;
    }

    @Override
    public void run() {
        callback.onResult(key, error.getMessage());
    }
}
