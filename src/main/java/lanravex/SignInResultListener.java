/*
 * Completion callback for a Firebase Auth task yielding an AuthResult, tied to RegisterActivity;
 * it reads isSuccessful and otherwise leaves the activity untouched.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.RegisterActivity;

public class SignInResultListener implements OnCompleteListener<AuthResult> {
    final RegisterActivity activity;

    public SignInResultListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        task.isSuccessful();
    }
}
