package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.InfoActivity;

/**
 * Completion listener that InfoActivity keeps but never registers; it does nothing.
 */
public class InfoSignInListener implements OnCompleteListener<AuthResult> {
    final InfoActivity activity;

    public InfoSignInListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
    }
}
