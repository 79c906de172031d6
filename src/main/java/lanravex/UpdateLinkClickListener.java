/*
 * Click handler that sets the activity's update intent to ACTION_VIEW with the stored update link
 * as its data, then starts that intent.
 */
package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

class UpdateLinkClickListener implements View.OnClickListener {
    final UpdateCheckListener listener;

    UpdateLinkClickListener(UpdateCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.getUpdateIntent(listener.activity).setAction(Intent.ACTION_VIEW);
        // The link is read at click time, so it reflects the latest "Update Link" value stored by
        // UpdateCheckListener.
        HomeActivity.getUpdateIntent(listener.activity).setData(Uri.parse(HomeActivity.getUpdateLink(listener.activity)));
        listener.activity.startActivity(HomeActivity.getUpdateIntent(listener.activity));
    }
}
