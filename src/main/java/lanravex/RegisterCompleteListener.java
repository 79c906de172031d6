/*
 * Completion listener for a result-less Task tied to RegisterActivity. onComplete runs once the
 * task finishes, whether the task succeeded or failed.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.RegisterActivity;

public class RegisterCompleteListener implements OnCompleteListener<Void> {
	final RegisterActivity activity;

	public RegisterCompleteListener(final RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(final Task<Void> result) {
		result.isSuccessful();
	}
}
