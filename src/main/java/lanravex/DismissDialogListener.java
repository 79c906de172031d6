/*
 * Dialog button listener that holds a HomeActivity; clicking runs no code of its own beyond what
 * the dialog itself does.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.HomeActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener{
    final HomeActivity homeActivity;
    public DismissDialogListener(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
