/*
 * Shows the player controls on a click and restarts a 6-second timer that hides them again. Any
 * pending hide task is cancelled first, so each tap pushes the hide back to 6000 ms after that
 * tap.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ExoplayerActivity;

public class ShowControlsClick implements View.OnClickListener {
	final ExoplayerActivity activity;

	public ShowControlsClick(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		ExoplayerActivity.getControlsLayout(activity).setVisibility(View.VISIBLE);
		if (ExoplayerActivity.getPendingTask(activity) != null) {
			ExoplayerActivity.getPendingTask(activity).cancel();
		}
		// A TimerTask can be scheduled only once, so every click creates a new task.
		ExoplayerActivity.setPendingTask(activity, new ControlsHideTask(this));
		ExoplayerActivity.getTimer(activity).schedule(ExoplayerActivity.getPendingTask(activity), 6000);
	}
}
