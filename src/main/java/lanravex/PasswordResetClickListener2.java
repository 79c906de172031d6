/*
 * Click handler for the password reset request on the login screen. It checks for a network
 * connection first, then for an email in the input box. Only when both checks pass does it ask
 * Firebase Auth to send a reset email. The request's outcome goes to the login activity's
 * completion listener, which is also bound to that activity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.LoginActivity;

public class PasswordResetClickListener2 implements View.OnClickListener{
    final LoginActivity loginActivity;
    public PasswordResetClickListener2(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isNetworkAvailable(loginActivity.getApplicationContext())){
            // Only a completely empty box is rejected; text made only of spaces is sent to
            // Firebase as an address.
            if (LoginActivity.getEmailInput(loginActivity).getText().toString().equals("")){
                LoginActivity.getEmailInput(loginActivity).setError("Enter Your Email");
            }else {
                // The progress shows before the request, and the completion listener receives the
                // outcome.
                loginActivity.showProgress(true);
                // Passing the activity to addOnCompleteListener removes the listener when the
                // activity stops, so no callback reaches a stopped screen.
                LoginActivity.getFirebaseAuth(loginActivity).sendPasswordResetEmail(LoginActivity.getEmailInput(loginActivity).getText().toString()).addOnCompleteListener(loginActivity, LoginActivity.getLoginCompleteListener(loginActivity));
            }
        }else {
            // With no network, nothing is sent and the email box is not checked.
            AppUtils.showToast(loginActivity.getApplicationContext(),"No Internet Connection");
        }
    }
}
