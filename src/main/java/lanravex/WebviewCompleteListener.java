/*
 * Completion listener for a Task<Void> started from WebviewActivity; onComplete checks only
 * whether the task succeeded, since a Void task carries no result.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.WebviewActivity;

public class WebviewCompleteListener implements OnCompleteListener<Void> {
    final WebviewActivity webviewActivity;

    public WebviewCompleteListener(WebviewActivity activity) {
        webviewActivity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
        }
    }
}
