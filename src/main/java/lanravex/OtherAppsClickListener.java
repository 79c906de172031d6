/*
 * Opens the Other Apps URL kept in HomeActivity's preferences through the activity's reusable
 * developer intent. If that URL has not been stored, it shows a toast asking for an internet
 * connection instead.
 */
package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

public class OtherAppsClickListener implements View.OnClickListener {
    final HomeActivity activity;

    public OtherAppsClickListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The key's presence is the only test, so getString's empty default is never used. Action
        // and data are set again on each click, overwriting the shared intent's earlier values.
        if (HomeActivity.getSpPrefs(activity).contains("Other Apps URL")) {
            HomeActivity.getDeveloperIntent(activity).setAction(Intent.ACTION_VIEW);
            HomeActivity.getDeveloperIntent(activity).setData(Uri.parse(HomeActivity.getSpPrefs(activity).getString("Other Apps URL", "")));
            activity.startActivity(HomeActivity.getDeveloperIntent(activity));
        }
        else {
            AppUtils.showToast(activity.getApplicationContext(), "Use Internet Connection To Load App Resources");
        }
    }
}
