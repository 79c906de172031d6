package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.VideoActivity;

/**
 * Completion listener that VideoActivity keeps but never registers; it does nothing.
 */
public class AuthResultListenerA implements OnCompleteListener<AuthResult> {
    final VideoActivity activity;

    public AuthResultListenerA(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
