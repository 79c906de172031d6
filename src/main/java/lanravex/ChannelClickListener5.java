package lanravex;

import android.view.View;

import androidx.cardview.widget.CardView;

import dalremex.tv.HomeActivity;

/**
 * Free section 1 card tap: the item's "url" page is loaded into the hidden banner WebView, whose client
 * (HomeWebViewClient) requests the stream link; the "name" is kept for the player.
 */
class ChannelClickListener5 implements View.OnClickListener {
    final HomeAdapter adapter;
    private final int position;
    private final CardView card;

    ChannelClickListener5(HomeAdapter adapter, int position, CardView card) {
        this.adapter = adapter;
        this.position = position;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        adapter.activity._clickAnimation(card);
        if (adapter.items.get(position).containsKey("url") && adapter.items.get(position).containsKey("name")) {
            HomeActivity.getNoticeTitleText(adapter.activity).setText(adapter.items.get(position).get("name").toString());
            HomeActivity.getBannerWebView(adapter.activity).loadUrl(adapter.items.get(position).get("url").toString());
        }
    }
}
