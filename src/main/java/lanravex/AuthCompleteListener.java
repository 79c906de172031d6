package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.SecPlayerActivity;

/**
 * Never attached to a task; it is created with its activity and only checks for success.
 */
public class AuthCompleteListener implements OnCompleteListener<AuthResult> {
    final SecPlayerActivity activity;

    public AuthCompleteListener(SecPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (!task.isSuccessful()) {
        }
    }
}
