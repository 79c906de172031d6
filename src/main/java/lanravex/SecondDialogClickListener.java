/*
 * Dialog click listener that holds a SecondHomeActivity; its onClick performs no action for any
 * button value.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.SecondHomeActivity;

public class SecondDialogClickListener  implements DialogInterface.OnClickListener{
    final SecondHomeActivity activity;

    public SecondDialogClickListener(SecondHomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface _dialog, int _which) {

    }

}
