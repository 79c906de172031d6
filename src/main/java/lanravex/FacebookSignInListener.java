/*
 * Receives an AuthResult task for LoginActivity; the success flag is read and then dropped, so
 * neither outcome changes the screen.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.LoginActivity;

public class FacebookSignInListener implements OnCompleteListener<AuthResult> {
    final LoginActivity activity;

    public FacebookSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        task.isSuccessful();
    }
}
