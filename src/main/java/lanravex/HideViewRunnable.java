/*
 * Runs on the UI thread and hides the player activity's controls layout, which it reaches through
 * the timer task and the click handler.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ExoplayerActivity;

class HideViewRunnable implements Runnable {
	final ControlsHideTask owner;
	
	HideViewRunnable(ControlsHideTask task){
		this.owner = task;
	}

	@Override
	public void run() {
		ExoplayerActivity.getControlsLayout(owner.owner.activity).setVisibility(View.GONE);
	}
}
