package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.InfoActivity;

/**
 * Completion listener that InfoActivity keeps but never registers; it does nothing.
 */
public class InfoCompleteListener5 implements OnCompleteListener<Void> {
    final InfoActivity activity;

    public InfoCompleteListener5(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
