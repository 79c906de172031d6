/*
 * Shares the app link stored in the preferences as plain text through the system chooser, after a
 * fixed promotional message. If no App Link entry exists, the message is sent with an empty link,
 * since the lookup defaults to an empty string.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;

import dalremex.tv.HomeActivity;

class ShareLinkClickListener implements DialogInterface.OnClickListener {
    final ShareDialogClickListener dialog;

    ShareLinkClickListener(ShareDialogClickListener shareDialogClickListener) {
        dialog = shareDialogClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Click To Download No.1 Worldwide Live Streaming Application\n\ud83d\udc47\ud83d\udc47\ud83d\udc47\n\n" + HomeActivity.getInAppPrefs(dialog.activity).getString("App Link", ""));
        dialog.activity.startActivity(Intent.createChooser(intent, "Share with"));
    }
}
