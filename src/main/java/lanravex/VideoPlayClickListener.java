/*
 * Dialog button listener that opens the live-event WebView's current page in an external video
 * player.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.FullliveeventActivity;

class VideoPlayClickListener implements DialogInterface.OnClickListener{
    final ExternalResultCallback callback;
    VideoPlayClickListener(ExternalResultCallback callback){
        this.callback=callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent videoIntent=new Intent(Intent.ACTION_VIEW);
        // replace removes every asterisk, so a URL such as "a*b*" becomes "ab". The WebView must
        // have a page loaded, because getUrl is null otherwise.
        FullliveeventActivity.setSubtitle(callback.activity,FullliveeventActivity.getWebView2(callback.activity).getUrl().replace("*",""));
        videoIntent.setDataAndType(Uri.parse(FullliveeventActivity.getSubtitle(callback.activity)),"video/*");
        callback.activity.startActivity(videoIntent);
    }
}
