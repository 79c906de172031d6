/*
 * Completion listener for a register-screen task that checks the result without acting on it, so
 * success and failure look alike.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.RegisterActivity;

public class RegisterSilentListener implements OnCompleteListener<Void> {
    final RegisterActivity activity;

    public RegisterSilentListener(RegisterActivity a) {
        activity = a; 
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
