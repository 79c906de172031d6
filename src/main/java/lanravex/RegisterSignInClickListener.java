/*
 * Click handler on the register screen that launches the Google sign-in UI from the
 * GoogleSignInClient the activity holds, then waits for its result.
 */
package lanravex;

import android.content.Intent;
import android.view.View;

import dalremex.tv.RegisterActivity;

public class RegisterSignInClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterSignInClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getSignInIntent only builds the intent; no account is chosen until the launched screen
        // returns.
        Intent googleSigninIntent = RegisterActivity.getGoogleSignInClient(activity).getSignInIntent();
        // The result returns to RegisterActivity under requestSignIn (101).
        activity.startActivityForResult(googleSigninIntent, activity.requestSignIn);
    }
}
