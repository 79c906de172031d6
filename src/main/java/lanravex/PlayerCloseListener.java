/*
 * Click handler that finishes the given PlayerActivity, closing the player screen.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

public class PlayerCloseListener implements View.OnClickListener {
	final PlayerActivity activity;

	public PlayerCloseListener(PlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
