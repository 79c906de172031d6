/*
 * Completion listener for a Task with no result value; it holds a LoginActivity and reads only
 * whether the task succeeded.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dalremex.tv.LoginActivity;

public class LoginCompleteListener3 implements OnCompleteListener<Void> {
	final LoginActivity activity;

	public LoginCompleteListener3(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		final boolean success = task.isSuccessful();
	}
}
