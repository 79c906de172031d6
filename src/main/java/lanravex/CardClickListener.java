/*
 * Each of the three package-private constructors takes the per-screen pieces (animation, loading
 * dialog, text views, WebView, request and callback) from its adapter's activity through static
 * accessors. It passes them to the private constructor, so onClick behaves the same on every grid.
 * The ImageListAdapter form reads from SectiontwoActivity, the SectionAdapter form from
 * SectionActivity and the ChannelAdapter form from FullliveeventActivity.
 */
package lanravex;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import dalremex.tv.FullliveeventActivity;
import dalremex.tv.SectionActivity;
import dalremex.tv.SectiontwoActivity;

/**
 * Click handler for one card with "name" and "url" on the Section, Sectiontwo and Fullliveevent
 * grids: a tamashaweb.com page is loaded into the screen's stream WebView, whose client fetches
 * it; any other link is fetched directly with the screen's second request and callback.
 */
class CardClickListener implements View.OnClickListener {
    /**
     * This is the adapter's own list, not a copy, so the item is looked up only when the card is
     * clicked.
     */
    private final ArrayList<HashMap<String, Object>> items;
    private final int position;
    private final CardView card;
    private final Consumer<View> clickAnimation;
    private final Consumer<String> showLoading;
    private final TextView urlView;
    private final TextView nameView;
    private final WebView webView;
    private final RequestParams requestParams;
    private final DataCallback callback;
    CardClickListener(ImageListAdapter adapter, int position, CardView card) {
        // The method references bind to the activity now, at bind time, and are only called on
        // click.
        this(adapter.items, position, card, adapter.activity::_clickAnimation, adapter.activity::showLoading,
                SectiontwoActivity.getTextLive(adapter.activity), SectiontwoActivity.getTextTitle2(adapter.activity), SectiontwoActivity.getWebView28(adapter.activity),
                SectiontwoActivity.getSecondRequestParams(adapter.activity), SectiontwoActivity.getSecondCallback(adapter.activity));
    }
    CardClickListener(SectionAdapter adapter, int position, CardView card) {
        this(adapter.items, position, card, adapter.activity::_clickAnimation, adapter.activity::showLoadingDialog,
                SectionActivity.getTextView2(adapter.activity), SectionActivity.getTextView3(adapter.activity), SectionActivity.getWebView2(adapter.activity),
                SectionActivity.getRequestParams2(adapter.activity), SectionActivity.getDataCallback2(adapter.activity));
    }
    CardClickListener(ChannelAdapter adapter, int position, CardView card) {
        this(adapter.items, position, card, adapter.activity::_clickAnimation, adapter.activity::showLoadingDialog,
                FullliveeventActivity.getTextView2(adapter.activity), FullliveeventActivity.getTextView3(adapter.activity), FullliveeventActivity.getWebView2(adapter.activity),
                FullliveeventActivity.getSectionAdapter2(adapter.activity), FullliveeventActivity.getLinkCallback2(adapter.activity));
    }
    private CardClickListener(ArrayList<HashMap<String, Object>> items, int position, CardView card, Consumer<View> clickAnimation, Consumer<String> showLoading,
            TextView urlView, TextView nameView, WebView webView, RequestParams requestParams, DataCallback callback) {
        this.items = items;
        this.position = position;
        this.card = card;
        this.clickAnimation = clickAnimation;
        this.showLoading = showLoading;
        this.urlView = urlView;
        this.nameView = nameView;
        this.webView = webView;
        this.requestParams = requestParams;
        this.callback = callback;
    }
    @Override
    public void onClick(View view) {
        // The animation runs on every tap, even when the item lacks the keys checked below.
        clickAnimation.accept(card);
        // If the list has shrunk since the row was bound so that position is past its end, this
        // get throws.
        HashMap<String, Object> item = items.get(position);
        if (item.containsKey("name") && item.containsKey("url")) {
            // Both values are written to the screen's text views before either load path starts.
            urlView.setText(item.get("url").toString());
            nameView.setText(item.get("name").toString());
            if (item.get("url").toString().contains("tamashaweb.com")) {
                webView.loadUrl(item.get("url").toString());
            } else {
                showLoading.accept("Loading...");
                // The body is empty for a GET.
                requestParams.send("GET", item.get("url").toString(), "", callback);
            }
        }
    }
}
