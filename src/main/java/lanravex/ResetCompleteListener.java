/*
 * Void-task completion callback holding a RegisterActivity; its only step on completion is a
 * success query, with no effect on the activity.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.RegisterActivity;

public class ResetCompleteListener implements OnCompleteListener<Void> {
    final RegisterActivity activity;

    public ResetCompleteListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
