/*
 * Click listener that starts Google sign-in by launching the sign-in client's intent from the
 * login screen.
 */
package lanravex;

import android.content.Intent;
import android.view.View;

import dalremex.tv.LoginActivity;

public class GoogleSignInClickListener implements View.OnClickListener{
    final LoginActivity loginActivity;
    public GoogleSignInClickListener(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
    }

    @Override
    public void onClick(View v) {
        Intent googleSigninIntent=LoginActivity.getGoogleSignInClient(loginActivity).getSignInIntent();
        // The result comes back to the login activity's onActivityResult with request code 101,
        // which marks this sign-in flow.
        loginActivity.startActivityForResult(googleSigninIntent,101);
    }
}
