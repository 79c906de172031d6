/*
 * Each onResult call builds and shows a new dialog whose only button hands off to
 * RestartDialogClickListener; onResultWithData leaves the response unused.
 */
package lanravex;

import android.app.AlertDialog;

import java.util.HashMap;

import dalremex.tv.SecondHomeActivity;

/**
 * Answers the connection probe of SecondHomeActivity: a failure offers to restart the screen.
 */
public class ConnectionCallback implements DataCallback {
    final SecondHomeActivity activity;

    public ConnectionCallback(SecondHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String tag, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131820822);
        builder.setTitle("Disconnected");
        builder.setMessage("Please check your internet connection and try again");
        // Back and outside taps cannot close it, so the restart button is the only way out, and
        // repeated failures stack more dialogs.
        builder.setCancelable(false);
        builder.setPositiveButton("Try Again", new RestartDialogClickListener(this));
        builder.create().show();
    }

    @Override
    public void onResultWithData(String tag, String response, HashMap<String, Object> headers) {
    }
}
