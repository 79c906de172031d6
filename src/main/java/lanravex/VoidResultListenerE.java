package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.VideoActivity;

/**
 * Completion listener that VideoActivity keeps but never registers; it does nothing.
 */
public class VoidResultListenerE implements OnCompleteListener<Void> {
    final VideoActivity activity;

    public VoidResultListenerE(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
