/*
 * Click listener for the info screen's play button: it plays a click animation, then runs a
 * delayed task 300 ms later.
 */
package lanravex;

import android.view.View;

import dalremex.tv.InfoActivity;

public class InfoButtonClickListener implements View.OnClickListener{
    final InfoActivity infoActivity;
    public InfoButtonClickListener(InfoActivity infoActivity) {
        this.infoActivity=infoActivity;
    }

    @Override
    public void onClick(View v) {
        infoActivity._clickAnimation(InfoActivity.getPlayButton(infoActivity));
        // A new task is made on every click because java.util.Timer refuses to schedule a task
        // that was already scheduled or cancelled.
        InfoActivity.setPendingTimerTask(infoActivity,new DelayedUiTask2(this));
        InfoActivity.getTimer(infoActivity).schedule(InfoActivity.getPendingTimerTask(infoActivity),300L);
    }
}
