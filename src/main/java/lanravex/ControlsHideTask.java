/*
 * Timer task that, when the timer fires, posts a HideViewRunnable to the player activity's UI
 * thread.
 */
package lanravex;

import java.util.TimerTask;

class ControlsHideTask extends TimerTask {
	final ShowControlsClick owner;
	
	ControlsHideTask(ShowControlsClick owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new HideViewRunnable(this));
	}
}
