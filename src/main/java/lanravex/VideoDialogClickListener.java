/*
 * Dialog button handler that opens the notice text as a video address in an external player.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.HomeActivity;

class VideoDialogClickListener implements DialogInterface.OnClickListener {

    final HomeResponseCallback owner;

    VideoDialogClickListener(HomeResponseCallback homeResponseCallback) {
        owner = homeResponseCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int webViewId) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The notice text is stored as the selected image, then read back as the URI; the button
        // index is not checked, so any button starts playback.
        HomeActivity.setSelectedImage(owner.activity, HomeActivity.getNoticeText(owner.activity).getText().toString());
        intent.setDataAndType(Uri.parse(HomeActivity.getSelectedImage(owner.activity)), "video/*");
        owner.activity.startActivity(intent);
    }
}
