/*
 * Reports through the register activity's showMessage whether the verification email request
 * succeeded, with one message for success and another for any failure.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class VerificationEmailListener2 implements OnCompleteListener<Void> {
    final RegisterCompleteListener2 host;

    VerificationEmailListener2(RegisterCompleteListener2 host) {
        this.host = host;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            host.activity.showMessage("Verification Link has been sent to your email");
        } else {
         host.activity.showMessage("Verification Link could not be sent.");
        }
    }

}
