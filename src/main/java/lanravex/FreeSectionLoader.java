package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.HomeActivity;
import dalremex.tv.LoginActivity;

/**
 * Result of the email sign-in: a verified account opens Home, an unverified one gets the dialog
 * that offers a new verification mail, and a failure shows its message.
 */
public class FreeSectionLoader implements OnCompleteListener<AuthResult> {
    final LoginActivity activity;

    public FreeSectionLoader(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        activity.showProgress(false);
        if (!task.isSuccessful()) {
            AppUtils.showToast(activity.getApplicationContext(), task.getException().getMessage());
            return;
        }
        activity.currentUser = LoginActivity.getAuth(activity).getCurrentUser();
        if (activity.currentUser.isEmailVerified()) {
            LoginActivity.getIntentB(activity).setClass(activity.getApplicationContext(), HomeActivity.class);
            LoginActivity.getIntentB(activity).putExtra("welcome", "welcome");
            activity.startActivity(LoginActivity.getIntentB(activity));
            activity.finish();
        } else {
            // The user stays signed in while the dialog shows, so "Send" can reach the account.
            LoginActivity.getAlertBuilder(activity)
                    .setTitle("Email not verified")
                    .setMessage("Verify your email to log in. Send the verification link again?")
                    .setPositiveButton("Send", new VerifyEmailDialogListener(this))
                    .setNegativeButton("Cancel", new SignOutListener2(this))
                    .setCancelable(false)
                    .show();
        }
    }
}
