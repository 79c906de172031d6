/*
 * Dialog button handler that closes SecondHomeActivity and every activity below it in the same
 * task through finishAffinity.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.SecondHomeActivity;

public class ExitAppClickListener implements DialogInterface.OnClickListener {
    final SecondHomeActivity activity;

    public ExitAppClickListener(SecondHomeActivity i) {
        activity = i;
    }

    @Override
    public void onClick(DialogInterface p1, int p2) {
        activity.finishAffinity();
    }
}
