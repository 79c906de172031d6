/*
 * Checks the login form and starts an email/password sign-in. Without a network it shows a toast.
 * An empty email or password field gets an inline error and nothing else happens. Otherwise the
 * progress indicator turns on and the sign-in task gets the completion listener from
 * LoginActivity.getPhoneSigninListener.
 */
package lanravex;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import dalremex.tv.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
    final LoginActivity loginActivity;

    public LoginClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isNetworkAvailable(loginActivity.getApplicationContext())) {
            // Only an exactly empty string fails, so text made of spaces goes on to sign-in
            // unchanged. Email is checked before password, so at most one field shows an error per
            // tap.
            if (LoginActivity.getEmailInput(loginActivity).getText().toString().equals("")) {
                LoginActivity.getEmailInput(loginActivity).setError("Enter email");
            } else {
                if (LoginActivity.getPasswordInput(loginActivity).getText().toString().equals("")) {
                    LoginActivity.getPasswordInput(loginActivity).setError("Enter password");
                } else {
                    // The progress dialog shows before sign-in starts; the completion listener
                    // hides it.
                    loginActivity.showProgress(true);
                    Task<AuthResult> authTask = LoginActivity
                            .getAuth(loginActivity)
                            .signInWithEmailAndPassword(
                                    LoginActivity.getEmailInput(loginActivity).getText().toString(),
                                    LoginActivity.getPasswordInput(loginActivity).getText().toString()
                            );
                    // Passing the activity scopes the listener to it, and Tasks removes that
                    // listener when the activity stops.
                    authTask.addOnCompleteListener(loginActivity, LoginActivity.getPhoneSigninListener(loginActivity));
                }
            }
        } else {
            AppUtils.showToast(loginActivity.getApplicationContext(),"No Internet Connection");
        }
    }
}
