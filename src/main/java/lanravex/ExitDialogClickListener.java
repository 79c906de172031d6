package lanravex;

import android.app.AlertDialog;
import android.view.View;

import dalremex.tv.InfoActivity;

/**
 * The hidden left button of the info dialog: it closes only that dialog.
 */
public class ExitDialogClickListener implements View.OnClickListener {
	final InfoActivity activity;
	private final AlertDialog dialog;

	public ExitDialogClickListener(InfoActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
