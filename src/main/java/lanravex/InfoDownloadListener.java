/*
 * When the web view starts a download, guesses a file name from the URL, content disposition and
 * MIME type and stores it on the info activity. The download itself does not start here.
 */
package lanravex;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import dalremex.tv.InfoActivity;

public class InfoDownloadListener implements DownloadListener {final InfoActivity activity; public InfoDownloadListener(InfoActivity activity) {this.activity = activity;} @Override public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        InfoActivity.setDownloadFileName(activity, filename);
    }
}
