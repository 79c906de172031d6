package lanravex;

import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

/**
 * Live event, free section 1 and free section 2 card tap: the item's "url" page is loaded into the
 * hidden banner WebView, whose client (HomeWebViewClient) requests the stream link; the "name" is kept
 * for the player.
 */
class ChannelClickListener5 implements View.OnClickListener {
    final HomeActivity activity;
    final ArrayList<HashMap<String, Object>> items;
    private final int position;
    private final CardView card;

    ChannelClickListener5(HomeAdapter adapter, int position, CardView card) {
        this(adapter.activity, adapter.items, position, card);
    }

    ChannelClickListener5(HomeActivity activity, ArrayList<HashMap<String, Object>> items, int position, CardView card) {
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        activity._clickAnimation(card);
        if (items.get(position).containsKey("url") && items.get(position).containsKey("name")) {
            HomeActivity.getNoticeTitleText(activity).setText(items.get(position).get("name").toString());
            HomeActivity.getBannerWebView(activity).loadUrl(items.get(position).get("url").toString());
        }
    }
}
