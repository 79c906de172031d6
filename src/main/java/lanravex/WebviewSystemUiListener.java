/*
 * Listener that calls WebviewActivity._applyFullscreen whenever a system UI visibility change
 * arrives with bit 4 of the flags clear, and ignores changes with that bit set.
 */
package lanravex;

import android.view.View;

import dalremex.tv.WebviewActivity;

public class WebviewSystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    final WebviewActivity webviewActivity;

    public WebviewSystemUiListener(WebviewActivity activity) {
        webviewActivity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & 4) == 0) {
            WebviewActivity._applyFullscreen(webviewActivity);
        }
    }
}
