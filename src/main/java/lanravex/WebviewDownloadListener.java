/*
 * WebView download hook that derives a file name when a download starts. It passes the URL, the
 * Content-Disposition header and the MIME type to URLUtil.guessFileName and stores the result on
 * WebviewActivity through setServerUrl.
 */
package lanravex;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import dalremex.tv.WebviewActivity;

public class WebviewDownloadListener implements DownloadListener {
    final WebviewActivity webviewActivity;

    public WebviewDownloadListener(WebviewActivity activity) {
        webviewActivity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebviewActivity.setServerUrl(webviewActivity, URLUtil.guessFileName(url, contentDisposition, mimeType));
    }
}
