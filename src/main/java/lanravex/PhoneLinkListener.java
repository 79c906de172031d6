/*
 * AuthResult completion callback holding a LoginActivity; onComplete evaluates isSuccessful and
 * drops it, so the result never reaches the activity or its views.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.LoginActivity;

public class PhoneLinkListener implements OnCompleteListener<AuthResult> {
    final LoginActivity activity;

    public PhoneLinkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        task.isSuccessful();
    }
}
