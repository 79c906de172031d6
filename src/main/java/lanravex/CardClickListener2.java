package lanravex;

import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.HashMap;

import dalremex.tv.SectionActivity;

/**
 * Click handler for one section card with "name" and "url": a tamashaweb.com page is loaded into
 * the stream WebView, whose client fetches it; any other link is fetched directly.
 */
class CardClickListener2 implements View.OnClickListener {
    final SectionAdapter adapter;
    private final int position;
    private final CardView card;
    CardClickListener2(SectionAdapter adapter, int position, CardView card) {
        this.adapter = adapter;
        this.position = position;
        this.card = card;
    }
    @Override
    public void onClick(View view) {
        adapter.activity._clickAnimation(card);
        HashMap<String, Object> item = adapter.items.get(position);
        if (item.containsKey("name") && item.containsKey("url")) {
            SectionActivity.getTextView2(adapter.activity).setText(item.get("url").toString());
            SectionActivity.getTextView3(adapter.activity).setText(item.get("name").toString());
            if (item.get("url").toString().contains("tamashaweb.com")) {
                SectionActivity.getWebView2(adapter.activity).loadUrl(item.get("url").toString());
            } else {
                adapter.activity.showLoadingDialog("Loading...");
                SectionActivity.getRequestParams2(adapter.activity).send("GET", item.get("url").toString(), "", SectionActivity.getDataCallback2(adapter.activity));
            }
        }
    }
}
