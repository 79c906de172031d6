/*
 * Runs on the UI thread after ControlsTimerTask fires. It hides the controls layout, clears the
 * playing flag and cancels the pending hide task, the same steps as tapping visible controls.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class HideControlsRunnable2 implements Runnable {
    final ControlsTimerTask task;

    HideControlsRunnable2(ControlsTimerTask controlsTimerTask) {
        task = controlsTimerTask;
    }

    @Override
    public void run() {
        PlayerActivity.getControlsLayout(task.owner.activity).setVisibility(View.INVISIBLE);
        PlayerActivity.setPlaying(task.owner.activity, false);
        PlayerActivity.getHideTask(task.owner.activity).cancel();
    }
}
