/*
 * Handles the register button. It first checks connectivity, then validates the three
 * RegisterActivity inputs in a fixed order, shows the first failing check as that field's error
 * and stops there. Only when every check passes does it show progress and call
 * createUserWithEmailAndPassword on the activity's auth object. That call uses the confirm input
 * as the email and the password input as the password, and the activity's
 * RegisterCompleteListener2 handles the result.
 */
package lanravex;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.RegisterActivity;

public class RegisterClickListener  implements View.OnClickListener{
    final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Without a network the user gets only a toast, and no field is validated.
        if (!AppUtils.isNetworkAvailable(activity.getApplicationContext())) {
            AppUtils.showToast(activity.getApplicationContext(), "No Internet Connection");
        } else {
            // The field read through getEmailInput holds the display name: it must be non-empty
            // and at least 4 characters long, so "Bob" fails with the length error.
            if (RegisterActivity.getEmailInput(activity).getText().toString().equals("")) {
                RegisterActivity.getEmailInput(activity).setError("Enter name");
            } else {
                if (RegisterActivity.getEmailInput(activity).getText().toString().length() < 4) {
                    RegisterActivity.getEmailInput(activity).setError("Min. 4 Latters");
                } else {
                    // The confirm input is passed as the email address, but here it is only
                    // checked for being empty; no format check happens in this method.
                    if (RegisterActivity.getConfirmInput(activity).getText().toString().equals("")) {
                        RegisterActivity.getConfirmInput(activity).setError("Enter email");
                    } else {
                        if (RegisterActivity.getPasswordInput(activity).getText().toString().equals("")) {
                            RegisterActivity.getPasswordInput(activity).setError("Enter password");
                        } else {
                            // Only the exact text "123456" is rejected; any other non-empty
                            // password passes this step.
                            if (RegisterActivity.getPasswordInput(activity).getText().toString().equals("123456")) {
                                RegisterActivity.getPasswordInput(activity).setError("Secure Password");
                            } else {
                                // The name is rejected if it contains "gmail.com" anywhere.
                                if (RegisterActivity.getEmailInput(activity).getText().toString().contains("gmail.com")) {
                                    RegisterActivity.getEmailInput(activity).setError("Enter Proper Name");
                                } else {
                                    // Only "Official" and "official" are matched, so a name
                                    // containing "OFFICIAL" passes this step.
                                    if (RegisterActivity.getEmailInput(activity).getText().toString().contains("Official") || RegisterActivity.getEmailInput(activity).getText().toString().contains("official")) {

                                        RegisterActivity.getEmailInput(activity).setError("Can't Add Official In Name");

                                    } else {
                                        //start sign up
                                        activity.showProgress(true);
                                        // Progress is shown before the asynchronous request
                                        // starts; the failure branch of RegisterCompleteListener2
                                        // hides it again.
                                        Task<AuthResult> task = RegisterActivity.getAuth(activity).createUserWithEmailAndPassword(RegisterActivity.getConfirmInput(activity).getText().toString(), RegisterActivity.getPasswordInput(activity).getText().toString());
                                        // Passing the activity scopes the listener to the
                                        // activity's lifecycle, so the listener is removed when
                                        // the activity stops.
                                        task.addOnCompleteListener(activity, RegisterActivity.getRegisterListener2(activity));
                                        //end sign up

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
