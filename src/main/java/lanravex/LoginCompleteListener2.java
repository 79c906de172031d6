/*
 * Handles the finished Firebase sign-in task for the login screen. On failure it shows a toast and
 * stays on the login screen. On success it records the current user and writes empty name and
 * email values to the users preferences. It then opens HomeActivity with a "welcome" extra and
 * finishes the login activity.
 */
package lanravex;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.HomeActivity;
import dalremex.tv.LoginActivity;

public class LoginCompleteListener2 implements OnCompleteListener<AuthResult> {

    final LoginActivity activity;

    /** Constructor requiring Login activity. */
    public LoginCompleteListener2(LoginActivity activity) {
        this.activity = activity;
    }

    /** Stores login state and routes to Home. */
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (!task.isSuccessful()) {
            AppUtils.showToast(this.activity.getApplicationContext(), "Login not successful");
            return;
        }
        this.activity.currentUser = LoginActivity.getFirebaseAuth(this.activity).getCurrentUser();
        // commit() writes synchronously, so both values are saved before the home screen starts.
        LoginActivity.getUsersPrefs(this.activity).edit().putString("name", "").commit();
        LoginActivity.getUsersPrefs(this.activity).edit().putString("email", "").commit();
        LoginActivity.getIntentB(this.activity).setClass(this.activity.getApplicationContext(), HomeActivity.class);
        LoginActivity.getIntentB(this.activity).putExtra("welcome", "welcome");
        this.activity.startActivity(LoginActivity.getIntentB(this.activity));
        // Finishing the activity removes the login screen, so Back from home does not return to
        // it.
        this.activity.finish();
    }
}
