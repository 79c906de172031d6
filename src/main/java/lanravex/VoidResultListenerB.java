package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.VideoActivity;

/**
 * Completion listener that VideoActivity keeps but never registers; it does nothing.
 */
public class VoidResultListenerB implements OnCompleteListener<Void> {
    final VideoActivity activity;

    public VoidResultListenerB(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
