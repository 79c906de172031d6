/*
 * Dialog button handler owned by a VideoHistoryLongClickListener; its onClick does nothing,
 * leaving the dialog's default handling alone.
 */
package lanravex;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
  final VideoHistoryLongClickListener owner;

  NoOpDialogListener(VideoHistoryLongClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
