package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.VideoActivity;

/**
 * Completion listener that VideoActivity keeps but never registers; it does nothing.
 */
public class AuthResultListenerB implements OnCompleteListener<AuthResult> {
    final VideoActivity activity;

    public AuthResultListenerB(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
