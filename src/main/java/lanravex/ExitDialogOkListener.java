/*
 * Dialog button listener that closes the app's screens when the user confirms.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.HomeActivity;

public class ExitDialogOkListener implements DialogInterface.OnClickListener{
    final HomeActivity homeActivity;
    public ExitDialogOkListener(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finishAffinity finishes this activity and every activity below it in the current task
        // that shares its affinity.
        homeActivity.finishAffinity();
    }
}
