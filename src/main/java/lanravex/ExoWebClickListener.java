/*
 * Handles a tap on a channel card by first trying to start an "su" process, closing the whole task
 * if that works and playing nothing. Only when starting it throws does it read the tapped
 * channel's map and open a player. The channel's "type" picks the player activity, and its "url"
 * and "name" go along as extras. Each step fetches the intent again from
 * JsonActivity.getLaunchIntent, so the launch depends on that method returning the intent the
 * earlier steps set up.
 */
package lanravex;

import android.view.View;

import androidx.cardview.widget.CardView;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.JsonActivity;
import dalremex.tv.SecPlayerActivity;

class ExoWebClickListener implements View.OnClickListener {

    final ChannelListAdapter adapter;
    private final int position;
    private final CardView cardView;

    ExoWebClickListener(ChannelListAdapter adapter, int i, CardView cardView) {
        this.adapter = adapter;
        this.position = i;
        this.cardView = cardView;
    }

    @Override
    public void onClick(View view) {
        try {
            // exec("su") only succeeds where an su binary can be started; the process is destroyed
            // at once and finishAffinity closes this activity and those below it in its task. When
            // exec throws, the catch block is the normal path.
            Runtime.getRuntime().exec("su").destroy();
            adapter.activity.finishAffinity();
        } catch (Exception e) {
            // A channel must have both "url" and "name"; if either is missing, or "type" is
            // missing, the tap does nothing beyond the failed su attempt.
            if (adapter.channels.get(position).containsKey("url")) {
                if (adapter.channels.get(position).containsKey("name")) {
                    // The type match is exact and case-sensitive: "ExoPlayer" goes to
                    // ExoplayerActivity and "WebPlayer" to SecPlayerActivity. The two tests are
                    // separate ifs, but one value cannot equal both, so at most one player starts.
                    if (adapter.channels.get(position).containsKey("type") &&
                            adapter.channels.get(position).get("type").toString().equals("ExoPlayer")) {
                        adapter.activity._clickAnimation(cardView);
                        JsonActivity.getLaunchIntent(adapter.activity)
                                .setClass(adapter.activity.getApplicationContext(), ExoplayerActivity.class);
                        JsonActivity.getLaunchIntent(adapter.activity)
                                .putExtra("url", adapter.channels.get(position).get("url").toString());
                        JsonActivity.getLaunchIntent(adapter.activity)
                                .putExtra("name", adapter.channels.get(position).get("name").toString());
                        adapter.activity.startActivity(JsonActivity.getLaunchIntent(adapter.activity));
                        // Swaps the default activity transition for a fade in and fade out.
                        adapter.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                    if (adapter.channels.get(position).containsKey("type") &&
                            adapter.channels.get(position).get("type").toString().equals("WebPlayer")) {
                        adapter.activity._clickAnimation(cardView);
                        JsonActivity.getLaunchIntent(adapter.activity)
                                .setClass(adapter.activity.getApplicationContext(), SecPlayerActivity.class);
                        JsonActivity.getLaunchIntent(adapter.activity)
                                .putExtra("url", adapter.channels.get(position).get("url").toString());
                        JsonActivity.getLaunchIntent(adapter.activity)
                                .putExtra("name", adapter.channels.get(position).get("name").toString());
                        adapter.activity.startActivity(JsonActivity.getLaunchIntent(adapter.activity));
                        adapter.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                }
            }
        }

    }
}
