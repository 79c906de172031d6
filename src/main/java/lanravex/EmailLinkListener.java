/*
 * Completion listener for a LoginActivity task with no result; it checks for success but takes no
 * action either way.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.LoginActivity;

public class EmailLinkListener implements OnCompleteListener<Void> {
    final LoginActivity activity;

    public EmailLinkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
