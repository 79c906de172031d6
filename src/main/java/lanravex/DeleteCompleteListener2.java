/*
 * Completion listener for a RegisterActivity task without a result value; the success flag is
 * checked and discarded, so the outcome has no effect.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.RegisterActivity;

public class DeleteCompleteListener2 implements OnCompleteListener<Void> {
    final RegisterActivity activity;

    public DeleteCompleteListener2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
