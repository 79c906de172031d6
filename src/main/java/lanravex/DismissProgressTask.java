/*
 * Runnable that dismisses the VideoActivity's current progressHud, so the dismissal can be posted
 * to a handler; that field must be set before it runs.
 */
package lanravex;

import dalremex.tv.VideoActivity;

public class DismissProgressTask implements Runnable {
    final VideoActivity activity;

    public DismissProgressTask(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressHud.dismiss();
    }
}
