/*
 * When a dialog button is pressed, sends a verification email to the signed-in user and then signs
 * that user out; a current user must exist.
 */
package lanravex;

import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseAuth;

import dalremex.tv.LoginActivity;

class VerifyEmailDialogListener implements DialogInterface.OnClickListener {
    final FreeSectionLoader loader;

    VerifyEmailDialogListener(FreeSectionLoader freeSectionLoader) {
        this.loader = freeSectionLoader;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LoginActivity.getAuth(loader.activity)
                .getCurrentUser()
                .sendEmailVerification()
                .addOnCompleteListener(new VerificationEmailListener(this));
        // Sign-out runs at once and does not wait for the email task. The send has already been
        // requested on the user object obtained before it.
        FirebaseAuth.getInstance().signOut();
    }
}
