/*
 * Handles a tap on a playlist card, using the same su check as the channel cards: if su starts,
 * the task closes. Otherwise the item's "type" chooses where to go. Three fixed types start
 * FullplaylistsActivity's spare intent. Four others also need a non-empty "type" and "url" and a
 * "name" key; three of these pass url and name as extras, and "ExternalActivity" opens the url in
 * whatever app handles it. If getSpareIntent hands back the same intent on every call, a class,
 * action or extras set by one tap stay on it for later taps.
 */
package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;

import dalremex.tv.FullplaylistsActivity;
import dalremex.tv.JsonActivity;
import dalremex.tv.PlaylistActivity;
import dalremex.tv.SecPlayerActivity;
import dalremex.tv.ZongtvActivity;

class ItemClickListener4 implements View.OnClickListener {

    final PlaylistAdapter2 adapter;
    private final CardView cardView;
    private final int position;

    ItemClickListener4(PlaylistAdapter2 adapter, CardView cardView, int i) {
        this.adapter = adapter;
        this.cardView = cardView;
        this.position = i;
    }

    @Override
    public void onClick(View view) {

        try {
            Runtime.getRuntime().exec("su").destroy();
            adapter.activity.finishAffinity();
        } catch (Exception e) {
            // The click animation runs on every tap that gets this far, even when the type matches
            // no branch.
            adapter.activity._clickAnimation(cardView);
            if (adapter.items.get(position).containsKey("type")) {
                // "JazzTvActivity" and "JazzMoviesActivity" start the spare intent without setting
                // a class or extras. "ZongTvActivity" retargets it to ZongtvActivity first.
                if (adapter.items.get(position).get("type").toString().equals("JazzTvActivity")) {
                    adapter.activity.startActivity(FullplaylistsActivity.getSpareIntent(adapter.activity));
                }
                if (adapter.items.get(position).get("type").toString().equals("ZongTvActivity")) {
                    FullplaylistsActivity.getSpareIntent(adapter.activity)
                            .setClass(adapter.activity.getApplicationContext(), ZongtvActivity.class);
                    adapter.activity.startActivity(FullplaylistsActivity.getSpareIntent(adapter.activity));
                }
                if (adapter.items.get(position).get("type").toString().equals("JazzMoviesActivity")) {
                    adapter.activity.startActivity(FullplaylistsActivity.getSpareIntent(adapter.activity));
                }
            }

            // Example: {type:"JsonActivity", name:"A", url:""} passes all three key checks but
            // stops at the empty-url test, so nothing launches.
            if (adapter.items.get(position).containsKey("type")) {
                if (adapter.items.get(position).containsKey("name")) {
                    if (adapter.items.get(position).containsKey("url")) {
                        if (!adapter.items.get(position).get("type").toString().equals("")) {
                            if (!adapter.items.get(position).get("url").toString().equals("")) {
                                // These are separate ifs compared exactly, and a type string can
                                // match only one, so at most one activity starts from this group.
                                if (adapter.items.get(position).get("type").toString().equals("PlaylistActivity")) {
                                    FullplaylistsActivity.getSpareIntent(adapter.activity)
                                            .setClass(adapter.activity.getApplicationContext(), PlaylistActivity.class);
                                    FullplaylistsActivity.getSpareIntent(adapter.activity)
                                            .putExtra("url", adapter.items.get(position).get("url").toString());
                                    FullplaylistsActivity.getSpareIntent(adapter.activity).
                                            putExtra("name", adapter.items.get(position).get("name").toString());
                                    adapter.activity.startActivity(FullplaylistsActivity.getSpareIntent(adapter.activity));
                                }
                                // "JsonActivity" opens JsonActivity with the item's url and name
                                // as extras.
                                if (adapter.items.get(position).get("type").toString().equals("JsonActivity")) {
                                    FullplaylistsActivity.getSpareIntent(adapter.activity)
                                            .setClass(adapter.activity.getApplicationContext(), JsonActivity.class);
                                    FullplaylistsActivity.getSpareIntent(adapter.activity)
                                            .putExtra("url", adapter.items.get(position).get("url").toString());
                                    FullplaylistsActivity.getSpareIntent(adapter.activity).
                                            putExtra("name", adapter.items.get(position).get("name").toString());
                                    adapter.activity.startActivity(FullplaylistsActivity.getSpareIntent(adapter.activity));
                                }
                                // "WebActivity" opens SecPlayerActivity with the same url and name
                                // extras.
                                if (adapter.items.get(position).get("type").toString().equals("WebActivity")) {
                                    FullplaylistsActivity.getSpareIntent(adapter.activity)
                                            .setClass(adapter.activity.getApplicationContext(), SecPlayerActivity.class);
                                    FullplaylistsActivity.getSpareIntent(adapter.activity)
                                            .putExtra("url", adapter.items.get(position).get("url").toString());
                                    FullplaylistsActivity.getSpareIntent(adapter.activity).
                                            putExtra("name", adapter.items.get(position).get("name").toString());
                                    adapter.activity.startActivity(FullplaylistsActivity.getSpareIntent(adapter.activity));

                                }
                                if (adapter.items.get(position).get("type").toString().equals("ExternalActivity")) {
                                    // Clearing the component lets the system choose a handler by
                                    // action and data, instead of using a class set on the intent
                                    // earlier. The "name" key is checked above but not sent in
                                    // this case.
                                    FullplaylistsActivity.getSpareIntent(adapter.activity).setComponent(null);
                                    FullplaylistsActivity.getSpareIntent(adapter.activity).setAction(Intent.ACTION_VIEW);
                                    FullplaylistsActivity.getSpareIntent(adapter.activity).setData(Uri.parse(adapter.items.get(position).get("url").toString()));
                                    adapter.activity.startActivity(FullplaylistsActivity.getSpareIntent(adapter.activity));
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
