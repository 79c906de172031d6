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
        // The key exists only once app resources have loaded online. Until then the user gets a
        // toast.
        if (HomeActivity.getPrefs(activity).contains("Other Apps URL")) {
            HomeActivity.getOtherAppsIntent(activity).setAction(Intent.ACTION_VIEW);
            HomeActivity.getOtherAppsIntent(activity).setData(Uri.parse(HomeActivity.getPrefs(activity).getString("Other Apps URL", "")));
            // The same stored Intent is reused, with its action and data overwritten on each tap.
            activity.startActivity(HomeActivity.getOtherAppsIntent(activity));
        }
        else {
            AppUtils.showToast(activity.getApplicationContext(), "Use Internet Connection To Load App Resources");
        }
    }
}
