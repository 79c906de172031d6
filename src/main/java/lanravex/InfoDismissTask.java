/*
 * Runnable that dismisses the info activity's progress HUD. The null check lets it run even when
 * no HUD has been created.
 */
package lanravex;

import dalremex.tv.InfoActivity;

public class InfoDismissTask implements Runnable {
    final InfoActivity activity;

    public InfoDismissTask(InfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        if (activity.progressHud != null) {
            activity.progressHud.dismiss();
        }
    }
}
