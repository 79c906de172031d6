/*
 * Receives the outcome of account creation. On success it builds a new user map (name, email, uid,
 * a fixed about text and the registration date) and merges it into the database under the new uid.
 * It also caches the name and email in the users' preferences, sends a verification email and
 * schedules RedirectTask on the activity's timer for two seconds later. On failure it hides the
 * progress indicator and toasts the exception message.
 */
package lanravex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import dalremex.tv.RegisterActivity;

public class RegisterCompleteListener2 implements OnCompleteListener<AuthResult> {
    final RegisterActivity activity;

    public RegisterCompleteListener2(RegisterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        final boolean is_created = task.isSuccessful();
        // The message is read once up front; an unsuccessful task with no exception produces an
        // empty toast.
        final String error = task.getException() != null ? task.getException().getMessage() : "";
        if (is_created) {
            // A new map replaces any earlier one, so entries from a previous attempt are not
            // carried into this write.
            RegisterActivity.setUserMap(activity, new HashMap<>());
            RegisterActivity.getUserMap(activity).put("name", RegisterActivity.getEmailInput(activity).getText().toString());
            RegisterActivity.getUserMap(activity).put("email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
            RegisterActivity.getUserMap(activity).put("uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
            RegisterActivity.getUserMap(activity).put("about", "Lanravex Live Tv");
            // The date is formatted day-month-year with dashes ("dd-MM-yyyy") from the activity's
            // Calendar, not from a fresh clock read here.
            RegisterActivity.getUserMap(activity).put("registration_date", new SimpleDateFormat("dd-MM-yyyy").format(RegisterActivity.getCalendar(activity).getTime()));

            // updateChildren merges these keys into the uid node and leaves any other children of
            // that node in place.
            RegisterActivity.getUserLoginRef(activity).child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(RegisterActivity.getUserMap(activity));

            RegisterActivity.getUsersPrefs(activity).edit().putString("name", RegisterActivity.getEmailInput(activity).getText().toString()).commit();
            RegisterActivity.getUsersPrefs(activity).edit().putString("email", FirebaseAuth.getInstance().getCurrentUser().getEmail()).commit();

            // VerificationEmailListener2 handles the result of the verification email; the
            // redirect below is scheduled whether or not that send succeeds.
            RegisterActivity.getAuth(activity).getCurrentUser().sendEmailVerification().addOnCompleteListener(new VerificationEmailListener2(this));



            RegisterActivity.setTimerTask(activity, new RedirectTask(this));
            // The delay is 2000 ms, and the task runs on the Timer's own thread, which is why
            // RedirectTask switches to the UI thread.
            RegisterActivity.getTimer(activity).schedule(RegisterActivity.getTimerTask(activity), 2000);
        }
        else
        {
        	//sign up failed
            activity.showProgress(false);
            AppUtils.showToast(activity.getApplicationContext(), error);
        }
    }

}
