/*
 * Finishes the DebugActivity it was given when a dialog button using this listener is pressed, for
 * any value of which.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.DebugActivity;

public class DebugDialogClickListener implements DialogInterface.OnClickListener{
    final DebugActivity activity;

    public DebugDialogClickListener(DebugActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onClick(DialogInterface d, int which) {
        activity.finish();

    }

}
