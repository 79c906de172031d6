/*
 * Completion handler for a login-screen task. It records whether the task succeeded, wraps that
 * result in a DelayedUiTask, stores the task on the activity and schedules it on the activity's
 * timer to run three seconds later.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.LoginActivity;

public class LoginCompleteListener implements OnCompleteListener<Void> {
    final LoginActivity activity;

    public LoginCompleteListener(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onComplete(Task<Void> task) {
        final boolean _success = task.isSuccessful();
        LoginActivity.setTimerTask(activity, new DelayedUiTask(this, _success));
        LoginActivity.getTimer(activity).schedule(LoginActivity.getTimerTask(activity), 3000);
    }
}
