package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.SecondHomeActivity;

/**
 * Completion listener that SecondHomeActivity keeps but never registers; it does nothing.
 */
public class SignInListener implements OnCompleteListener<Void> {
    final SecondHomeActivity activity;

    public SignInListener(SecondHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
