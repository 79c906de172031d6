/*
 * Opens RegisterActivity from the login screen by pointing the activity's intent at it and
 * starting it.
 */
package lanravex;

import android.view.View;

import dalremex.tv.LoginActivity;
import dalremex.tv.RegisterActivity;

public class OpenRegisterListener implements View.OnClickListener {
    final LoginActivity activity;

    public OpenRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is fetched from LoginActivity rather than built here, and setClass replaces
        // whatever component it held before.
        LoginActivity.getIntentA(activity).setClass(activity.getApplicationContext(), RegisterActivity.class);
        activity.startActivity(LoginActivity.getIntentA(activity));
    }
}
