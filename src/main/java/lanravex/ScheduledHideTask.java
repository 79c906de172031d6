/*
 * When the timer fires, runs HideControlsRunnable on the UI thread of the aspect ratio listener's
 * activity, because timer threads can't touch views.
 */
package lanravex;

import java.util.TimerTask;

class ScheduledHideTask extends TimerTask {
    final AspectRatioClickListener owner;

    ScheduledHideTask(AspectRatioClickListener aspectRatioClickListener) {
        owner = aspectRatioClickListener;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new HideControlsRunnable(this));
    }
}
