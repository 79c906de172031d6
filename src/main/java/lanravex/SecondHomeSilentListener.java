/*
 * Completion listener for a SecondHomeActivity task that reads the success flag without acting on
 * it, so every outcome behaves alike.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.SecondHomeActivity;

public class SecondHomeSilentListener implements OnCompleteListener<Void> {
    final SecondHomeActivity activity;

    public SecondHomeSilentListener(SecondHomeActivity a) {
    activity = a;
    }
    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
