package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.HomeActivity;

/**
 * Sign-in result listener of the home screen. It is never attached to a task; the result of
 * isSuccessful is discarded, as in HomeCompleteListener.
 */
public class LoginResultListener implements OnCompleteListener<AuthResult> {
    final HomeActivity activity;

    public LoginResultListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        task.isSuccessful();
    }
}
