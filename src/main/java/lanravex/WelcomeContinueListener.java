package lanravex;

import android.view.View;

import dalremex.tv.LoginActivity;
import dalremex.tv.WelcomeActivity;

/**
 * Continue on the welcome screen: marks the welcome as done, so later launches skip it, and opens
 * the login screen.
 */
public class WelcomeContinueListener implements View.OnClickListener {
    final WelcomeActivity activity;

    public WelcomeContinueListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WelcomeActivity.getWelcomePrefs(activity).edit().putString("done", "done").commit();
        WelcomeActivity.getLoginIntent(activity).setClass(activity.getApplicationContext(), LoginActivity.class);
        WelcomeActivity.getLoginIntent(activity).putExtra("welcome", "welcome");
        activity.startActivity(WelcomeActivity.getLoginIntent(activity));
        activity.finish();
    }
}
