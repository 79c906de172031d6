package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.SecPlayerActivity;

/**
 * Never attached to a task; it is created with its activity and only checks for success.
 */
public class UpdateListener implements OnCompleteListener<Void> {
    final SecPlayerActivity activity;

    public UpdateListener(SecPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
        }
    }
}
