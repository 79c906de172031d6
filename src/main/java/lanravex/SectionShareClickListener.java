package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.SectionActivity;

/**
 * External Player button: hands the loaded stream page, with every "*" removed, to any video app.
 */
class SectionShareClickListener implements DialogInterface.OnClickListener {
    final StreamLinkCallback callback;
    SectionShareClickListener(StreamLinkCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent videoIntent = new Intent(Intent.ACTION_VIEW);
        videoIntent.setDataAndType(Uri.parse(SectionActivity.getWebView2(callback.activity).getUrl().replace("*", "")), "video/*");
        callback.activity.startActivity(videoIntent);
    }
}
