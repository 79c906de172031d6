/*
 * Click handler that dismisses the AlertDialog passed to its constructor whenever the view it is
 * set on is tapped.
 */
package lanravex;

import android.app.AlertDialog;
import android.view.View;

import dalremex.tv.InfoActivity;

public class DismissClickListener implements View.OnClickListener {
	final InfoActivity activity;
	private final AlertDialog dialog;

	public DismissClickListener(InfoActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
