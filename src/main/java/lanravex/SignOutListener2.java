/*
 * Dialog button handler that signs the current user out through the shared FirebaseAuth instance.
 * It keeps the FreeSectionLoader that created it.
 */
package lanravex;

import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseAuth;

class SignOutListener2 implements DialogInterface.OnClickListener {
    final FreeSectionLoader host;

    SignOutListener2(FreeSectionLoader host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FirebaseAuth.getInstance().signOut();
    }
}
