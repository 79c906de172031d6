package lanravex;

import dalremex.tv.SecPlayerActivity;

public class HideProgressRunnable implements Runnable {
    final SecPlayerActivity activity;

    public HideProgressRunnable(SecPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The HUD exists only once the launch task has run.
        if (activity.progressHud != null) {
            activity.progressHud.dismiss();
        }
    }
}
