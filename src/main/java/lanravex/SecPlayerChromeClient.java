/*
 * Lays a web page's fullscreen video view over the whole SecPlayerActivity window and restores the
 * window afterwards. Show saves the current system UI flags and the callback; hide removes the
 * view, restores the flags and tells the page fullscreen has ended. Each call applies the
 * orientation stored by the previous call.
 */
package lanravex;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import dalremex.tv.R;
import dalremex.tv.SecPlayerActivity;

public class SecPlayerChromeClient extends WebChromeClient {
    final SecPlayerActivity activity;
    private View customView;
    /**
     * savedOrientation starts at 0, the value of SCREEN_ORIENTATION_LANDSCAPE: the first show
     * applies landscape and stores portrait, hide applies portrait and stores landscape, and so
     * on.
     */
    private int savedSystemUiVisibility, savedOrientation = 0;
    private CustomViewCallback customViewCallback;


    public SecPlayerChromeClient(SecPlayerActivity i) {
        activity = i;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Without an activity there are no resources to decode the poster from.
        if (activity == null) {
        return null;
        } else {
            return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.logo_with_black);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while a view is shown only dismisses the current one; the new view is
        // not added.
        if (customView != null) {
            onHideCustomView();
        } else {
            customView = view;
            savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            activity.setRequestedOrientation(savedOrientation);
            savedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            customViewCallback = callback;
            ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activity.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    @Override
    public void onHideCustomView() {
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        activity.setRequestedOrientation(savedOrientation);
        savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
