package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.InfoActivity;

/**
 * Completion listener that InfoActivity keeps but never registers; it does nothing.
 */
public class InfoCompleteListener2 implements OnCompleteListener<Void> {
    final InfoActivity activity;

    public InfoCompleteListener2(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
