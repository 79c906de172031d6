package lanravex;

import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.HashMap;

import dalremex.tv.FullliveeventActivity;

/**
 * Click handler for one event card with "name" and "url": a tamashaweb.com page is loaded into
 * the stream WebView, whose client fetches it; any other link is fetched directly.
 */
class EventCardClickListener implements View.OnClickListener {
    final ChannelAdapter adapter;
    private final int position;
    private final CardView card;
    EventCardClickListener(ChannelAdapter adapter, int position, CardView card) {
        this.adapter = adapter;
        this.position = position;
        this.card = card;
    }
    @Override
    public void onClick(View view) {
        adapter.activity._clickAnimation(card);
        HashMap<String, Object> item = adapter.items.get(position);
        if (item.containsKey("name") && item.containsKey("url")) {
            FullliveeventActivity.getTextView2(adapter.activity).setText(item.get("url").toString());
            FullliveeventActivity.getTextView3(adapter.activity).setText(item.get("name").toString());
            if (item.get("url").toString().contains("tamashaweb.com")) {
                FullliveeventActivity.getWebView2(adapter.activity).loadUrl(item.get("url").toString());
            } else {
                adapter.activity.showLoadingDialog("Loading...");
                FullliveeventActivity.getSectionAdapter2(adapter.activity).send("GET", item.get("url").toString(), "", FullliveeventActivity.getLinkCallback2(adapter.activity));
            }
        }
    }
}
