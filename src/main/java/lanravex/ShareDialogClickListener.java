package lanravex;

import android.view.View;

import dalremex.tv.HomeActivity;

public class ShareDialogClickListener implements View.OnClickListener {
    final HomeActivity activity;

    public ShareDialogClickListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        // Uses the activity's builder, so the title and buttons set here go onto that one
        // instance.
        HomeActivity.getAlertBuilder(activity).setTitle("Select to share");
        HomeActivity.getAlertBuilder(activity).setPositiveButton("Share APK", new ShareApkClickListener(this));
        // The link option appears only when an "App Link" preference exists. Without it, only the
        // APK choice is offered.
        if (HomeActivity.getPreferences(activity).contains("App Link")) {
            HomeActivity.getAlertBuilder(activity).setNegativeButton("Share Link", new ShareLinkClickListener(this));
        }
        HomeActivity.getAlertBuilder(activity).create().show();
    }
}
