/*
 * Completion listener for a Play services Task with no result value, created for VideoActivity;
 * onComplete queries isSuccessful and then returns.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.VideoActivity;

public class TaskCompleteListener implements OnCompleteListener<Void> {
  final VideoActivity activity;

  public TaskCompleteListener(VideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(Task<Void> _param1) {
    _param1.isSuccessful();
  }
}
