/*
 * Opens the About Us link stored in HomeActivity's shared preferences by pointing the activity's
 * reusable about intent at it as an ACTION_VIEW and starting it.
 */
package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

public class AboutUsListener implements View.OnClickListener {
    final HomeActivity activity;

    public AboutUsListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Without the key, the click does nothing. The empty default passed to getString is never
        // reached, because the key's presence is checked first.
        if (HomeActivity.getSpPrefs(activity).contains("About Us")) {
            HomeActivity.getAboutIntent(activity).setAction(Intent.ACTION_VIEW);
            HomeActivity.getAboutIntent(activity).setData(Uri.parse(HomeActivity.getSpPrefs(activity).getString("About Us", "")));
            activity.startActivity(HomeActivity.getAboutIntent(activity));
        }
    }
}
