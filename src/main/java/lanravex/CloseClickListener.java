/*
 * Click handler that finishes the ZongtvActivity it was given, closing that screen.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ZongtvActivity;

public class CloseClickListener implements View.OnClickListener {
	final ZongtvActivity activity;

	public CloseClickListener(ZongtvActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
