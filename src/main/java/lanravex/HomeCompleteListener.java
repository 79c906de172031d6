/*
 * Completion callback for a Void Task tied to HomeActivity; onComplete reads the task's success
 * flag and discards it, so completion starts no further work.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.HomeActivity;

public class HomeCompleteListener implements OnCompleteListener<Void> {
    final HomeActivity activity;

    public HomeCompleteListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
