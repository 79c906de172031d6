/*
 * Finishes a Firebase sign-in or sign-up request: on success it records the current user, resets
 * the stored name and email to empty, and moves to HomeActivity; on failure it shows a toast.
 */
package lanravex;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.HomeActivity;
import dalremex.tv.RegisterActivity;

public class RegisterAuthListener implements OnCompleteListener<AuthResult> {
    final RegisterActivity activity;

    public RegisterAuthListener(RegisterActivity i) {
    activity = i;
    }
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            activity.currentUser = RegisterActivity.getAuth(activity).getCurrentUser();
            // commit writes synchronously, so both values are empty before the home screen starts.
            RegisterActivity.getUsersPrefs(activity).edit().putString("name", "").commit();
            RegisterActivity.getUsersPrefs(activity).edit().putString("email", "").commit();
            RegisterActivity.getHomeIntent(activity).setClass(activity.getApplicationContext(), HomeActivity.class);
            RegisterActivity.getHomeIntent(activity).putExtra("welcome", "welcome");
            activity.startActivity(RegisterActivity.getHomeIntent(activity));
            // Finishing removes the register screen so back does not return to it.
            activity.finish();
        } else {
            AppUtils.showToast(activity.getApplicationContext(), "Login not successful");
        }
    }
}
