/*
 * Completion listener for sending a verification email that shows a success or failure toast
 * through the activity, reached via the loader of the dialog listener.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class VerificationEmailListener implements OnCompleteListener<Void> {
	final VerifyEmailDialogListener listener;

	VerificationEmailListener(VerifyEmailDialogListener verifyEmailDialogListener) {
		this.listener = verifyEmailDialogListener;
	}

	@Override
	public void onComplete(Task<Void> _param1) {
		// Only the task's success flag is checked, so any exception the task holds is not shown.
		final boolean _success = _param1.isSuccessful();
		if (_success) {
			listener.loader.activity.showToast("Verification Link has been sent to your email !");
		} else {
			listener.loader.activity.showToast("Verification Link could not be sent !");
		}
	}
}
