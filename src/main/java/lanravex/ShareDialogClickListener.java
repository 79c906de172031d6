/*
 * Opens a share dialog from the home activity's shared builder. The positive button offers the
 * APK, and a negative button offering the link is added only when the preferences hold an App Link
 * entry.
 */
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
        HomeActivity.getMessageDialogBuilder(activity).setTitle("Select to share");
        HomeActivity.getMessageDialogBuilder(activity).setPositiveButton("Share APK", new ShareApkClickListener(this));
        if (HomeActivity.getInAppPrefs(activity).contains("App Link")) {
            HomeActivity.getMessageDialogBuilder(activity).setNegativeButton("Share Link", new ShareLinkClickListener(this));
        }
        HomeActivity.getMessageDialogBuilder(activity).create().show();
    }
}
