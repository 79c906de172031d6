/*
 * On click, animates the activity's option icon, stores a new RefreshTask as the activity's timer
 * task and schedules it on the activity's timer 300 ms later.
 */
package lanravex;

import android.view.View;

import dalremex.tv.InfoActivity;

public class InfoClickListener implements View.OnClickListener {

    final InfoActivity activity;

    public InfoClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._clickAnimation(InfoActivity.getOptionIcon(activity));
        InfoActivity.setTimerTask(activity, new RefreshTask(this));
        InfoActivity.getTimer(activity).schedule(InfoActivity.getTimerTask(activity),300);
    }

}
