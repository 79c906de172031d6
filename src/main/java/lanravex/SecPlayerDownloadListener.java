/*
 * Guesses a file name from a download's URL, content disposition and MIME type and stores it
 * through setCurrentUrl on the player activity. The download itself does not start here.
 */
package lanravex;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import dalremex.tv.SecPlayerActivity;

public class SecPlayerDownloadListener implements DownloadListener {final SecPlayerActivity activity; public SecPlayerDownloadListener(SecPlayerActivity activity) {this.activity = activity;} @Override public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        SecPlayerActivity.setCurrentUrl(activity, filename);
    }
}
