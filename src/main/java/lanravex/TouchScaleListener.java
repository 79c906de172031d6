/*
 * Gives a pressed view a shrink-and-release effect through the welcome activity's property
 * animations and shared timer. A press lowers elevation and scales the view to 0.9 over 70, then
 * schedules a delayed task. Release or cancel drops that task, scales the view to 1.1 over 100 and
 * schedules another delayed task.
 */
package lanravex;

import android.view.MotionEvent;
import android.view.View;

import dalremex.tv.WelcomeActivity;

public class TouchScaleListener implements View.OnTouchListener {
    final WelcomeActivity activity;
    private final View targetView;

    public TouchScaleListener(WelcomeActivity activity, View view) {
        this.activity = activity;
        this.targetView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                    activity.animateProperty(targetView, "elevation", 0, 70);
                    activity.animateProperty(targetView, "scaleX", 0.9, 70);
                    activity.animateProperty(targetView, "scaleY", 0.9, 70);
                    WelcomeActivity.setTimerTask(activity, new DelayedViewTask(this, targetView));
                    WelcomeActivity.getTimer(activity).schedule(WelcomeActivity.getTimerTask(activity), 70L);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                    // Cancels the press task if it has not yet run; this expects a stored task,
                    // which ACTION_DOWN provides.
                    WelcomeActivity.getTimerTask(activity).cancel();
                    activity.animateProperty(targetView, "elevation", 0, 100);
                    activity.animateProperty(targetView, "scaleX", 1.1, 100);
                    activity.animateProperty(targetView, "scaleY", 1.1, 100);
                    WelcomeActivity.setTimerTask(activity, new DelayedViewTaskAlt(this, targetView));
                    WelcomeActivity.getTimer(activity).schedule(WelcomeActivity.getTimerTask(activity), 100L);
                break;
            default:
                break;
        }

        // Returning false leaves the event unconsumed, so other handlers such as click listeners
        // still receive it.
        return false;
    }
}
