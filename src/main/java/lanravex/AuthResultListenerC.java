package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.SecondHomeActivity;

/**
 * Completion listener that SecondHomeActivity keeps but never registers; it does nothing.
 */
public class AuthResultListenerC implements OnCompleteListener<AuthResult> {
    final SecondHomeActivity activity;

    public AuthResultListenerC(SecondHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
