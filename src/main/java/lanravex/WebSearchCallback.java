/*
 * Request callback for WebviewActivity. For tag "A" it hides the progress indicator after a delay
 * and shows a no-internet toast; other tags and data replies are ignored.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.WebviewActivity;

public class WebSearchCallback implements DataCallback {

    final WebviewActivity activity;

    public WebSearchCallback(WebviewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(String tag, String response) {
        if (tag.equals("A")) {
            activity.hideProgressDelayed();
            AppUtils.showToast(activity.getApplicationContext(), "No internet connection ");
        }
    }

    @Override
    public void onResultWithData(String tag, String response, HashMap<String, Object> data) {
    }
}
