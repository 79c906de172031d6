/*
 * Opens the YouTube Channel URL saved in HomeActivity's preferences through the activity's
 * reusable channel intent. If no URL has been saved, it shows a toast asking the user to go
 * online.
 */
package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

public class YouTubeChannelListener implements View.OnClickListener {
    final HomeActivity activity;

    public YouTubeChannelListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (HomeActivity.getSpPrefs(activity).contains("YouTube Channel")) {
            // Action and data are overwritten on each click, so the shared intent carries the
            // latest stored URL.
            HomeActivity.getChannelIntent(activity).setAction(Intent.ACTION_VIEW);
            HomeActivity.getChannelIntent(activity).setData(Uri.parse(HomeActivity.getSpPrefs(activity).getString("YouTube Channel", "")));
            activity.startActivity(HomeActivity.getChannelIntent(activity));
        }
        else {
            AppUtils.showToast(activity.getApplicationContext(), "Use Internet Connection To Load App Resources");
        }
    }
}
