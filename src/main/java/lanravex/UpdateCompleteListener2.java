/*
 * Completion listener for a Task with no result value, created with a HomeFragment owner; it reads
 * only whether the task succeeded.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class UpdateCompleteListener2 implements OnCompleteListener<Void> {
	final HomeFragment owner;

	UpdateCompleteListener2(HomeFragment owner) {
		this.owner = owner;
	}

	public void onComplete(Task<Void> task) {
		final boolean _success = task.isSuccessful();
	}
}
