package lanravex;

import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.HashMap;

import dalremex.tv.SectiontwoActivity;

/**
 * Click handler for one section card with "name" and "url": a tamashaweb.com page is loaded into
 * the stream WebView, whose client fetches it; any other link is fetched directly.
 */
class CardClickListener implements View.OnClickListener {
    final ImageListAdapter adapter;
    private final int position;
    private final CardView card;
    CardClickListener(ImageListAdapter adapter, int position, CardView card) {
        this.adapter = adapter;
        this.position = position;
        this.card = card;
    }
    @Override
    public void onClick(View view) {
        adapter.activity._clickAnimation(card);
        HashMap<String, Object> item = adapter.items.get(position);
        if (item.containsKey("name") && item.containsKey("url")) {
            SectiontwoActivity.getTextLive(adapter.activity).setText(item.get("url").toString());
            SectiontwoActivity.getTextTitle2(adapter.activity).setText(item.get("name").toString());
            if (item.get("url").toString().contains("tamashaweb.com")) {
                SectiontwoActivity.getWebView28(adapter.activity).loadUrl(item.get("url").toString());
            } else {
                adapter.activity.showLoading("Loading...");
                SectiontwoActivity.getSecondRequestParams(adapter.activity).send("GET", item.get("url").toString(), "", SectiontwoActivity.getSecondCallback(adapter.activity));
            }
        }
    }
}
