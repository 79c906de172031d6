/*
 * Shows web page video full screen by laying the page's custom view over the whole window decor,
 * and undoes this when the page leaves full screen. onShowCustomView saves the current system UI
 * flags and the callback. onHideCustomView restores those flags, notifies the callback and clears
 * it, so the two calls must alternate. requestedOrientation flips between 0 and 1 across each
 * pair, so the activity gets one orientation on show and the other on hide.
 */
package lanravex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import dalremex.tv.WebviewActivity;

public class FullscreenChromeClient extends WebChromeClient {
    final WebviewActivity activity;
    private View customView;
    private CustomViewCallback customViewCallback;
    private int requestedOrientation = 0;
    private int systemUiVisibility;

    public FullscreenChromeClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Returns null when no activity is held; otherwise it decodes a bitmap from the app's
        // resources by its numeric resource id.
        return activity == null ? null : BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), 2130837573);
    }


    @Override
    public void onShowCustomView(View view, CustomViewCallback viewCallback) {

        // A second show request while a view is already up dismisses the current view and does not
        // display the new one.
        if (customView != null) {
            onHideCustomView();
            return;
        }

        customView = view;
        systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Landscape while the custom view is shown, portrait again once it is hidden
        activity.setRequestedOrientation(requestedOrientation);
        requestedOrientation = 1;
        customViewCallback = viewCallback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }

    @Override
    public void onHideCustomView() {

        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        activity.setRequestedOrientation(requestedOrientation);
        requestedOrientation = 0;
        // Needs the callback that onShowCustomView stored; it is cleared right after, so each
        // callback is notified once.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
