/*
 * A dialog button listener that ignores the click, leaving any dismissal to the dialog's own
 * handling.
 */
package lanravex;

import android.content.DialogInterface;

class NoOpClickListener2 implements DialogInterface.OnClickListener {
    final PlayerChooserClickListener owner;

    NoOpClickListener2(PlayerChooserClickListener playerChooserClickListener) {
        owner = playerChooserClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
