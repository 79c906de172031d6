/*
 * Returns from the register screen to the login screen after signing the Firebase user out,
 * reaching the activity through outer.listener.
 */
package lanravex;

import com.google.firebase.auth.FirebaseAuth;

import dalremex.tv.LoginActivity;
import dalremex.tv.RegisterActivity;

class SignOutTask implements Runnable {
    final RedirectTask outer;

    SignOutTask(RedirectTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Progress is hidden and the content animated over 200 before the form is reset.
        outer.listener.activity.showProgress(false);
        outer.listener.activity.animateLayout(RegisterActivity.getContentLayout(outer.listener.activity), 200d);
        FirebaseAuth.getInstance().signOut();
        // The three inputs are emptied so no entered credentials remain in the fields.
        RegisterActivity.getEmailInput(outer.listener.activity).setText("");
        RegisterActivity.getPasswordInput(outer.listener.activity).setText("");
        RegisterActivity.getConfirmInput(outer.listener.activity).setText("");
        RegisterActivity.getLoginIntent(outer.listener.activity).setClass(outer.listener.activity.getApplicationContext(), LoginActivity.class);
        RegisterActivity.getLoginIntent(outer.listener.activity).putExtra("welcome", "welcome");
        outer.listener.activity.startActivity(RegisterActivity.getLoginIntent(outer.listener.activity));
        outer.listener.activity.finish();
    }
}
