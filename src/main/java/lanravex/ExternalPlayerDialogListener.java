package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.SectiontwoActivity;

/**
 * External Player button: hands the loaded stream page, with every "*" removed, to any video app.
 */
class ExternalPlayerDialogListener implements DialogInterface.OnClickListener {
    final LinkResultCallback callback;
    ExternalPlayerDialogListener(LinkResultCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent videoIntent = new Intent(Intent.ACTION_VIEW);
        videoIntent.setDataAndType(Uri.parse(SectiontwoActivity.getWebView28(callback.activity).getUrl().replace("*", "")), "video/*");
        callback.activity.startActivity(videoIntent);
    }
}
