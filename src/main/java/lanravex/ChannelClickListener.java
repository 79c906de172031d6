/*
 * Click handler for one channel tile in ChannelListAdapter2. It first tries to start a su process;
 * if that works it closes the task, and only if starting it throws does it run the normal action.
 * That action animates the tile, shows a loading dialog, sends a GET request built from the
 * channel's slug, and stores the built URL and the channel name in two text views, where
 * PlayerLaunchListener later reads them.
 */
package lanravex;

import android.view.View;
import android.widget.LinearLayout;

import dalremex.tv.ZongtvActivity;

class ChannelClickListener implements View.OnClickListener {
    final ChannelListAdapter2 owner;
    private final int position;
    private final LinearLayout layout;

    ChannelClickListener(ChannelListAdapter2 owner, int position, LinearLayout layout) {
        this.owner = owner;
        this.position = position;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        try {
            // exec throws when no su binary can be run, so on such devices the catch block is the
            // usual path. Where su does start, the app closes instead.
            Runtime.getRuntime().exec("su").destroy();
            owner.activity.finishAffinity();
        } catch (Exception e) {
            // Entries missing either key are skipped silently, because both keys are read below.
            if (owner.items.get(position).containsKey("name") && owner.items.get(position).containsKey("slug")) {
                owner.activity._clickAnimation(layout);
                owner.activity.showLoadingDialog("Loading...");
                // The URL is a decoded prefix, then the slug, then a decoded suffix. The response
                // goes to the activity's data callback, and the same string is kept in the count
                // text view for the player.
                ZongtvActivity.getRequestParams(owner.activity).send("GET", owner.activity.decodeBase64("aHR0cHM6Ly92b2R6b25nLm1qdW5vb24udHY6ODA4Ny9zdHJlYW10ZXN0Lw==").concat(owner.items.get(position).get("slug").toString().concat(owner.activity.decodeBase64("L3BsYXlsaXN0Lm0zdTg="))), "", ZongtvActivity.getDataCallback(owner.activity));
                ZongtvActivity.getCountText(owner.activity).setText(owner.activity.decodeBase64("aHR0cHM6Ly92b2R6b25nLm1qdW5vb24udHY6ODA4Ny9zdHJlYW10ZXN0Lw==").concat(owner.items.get(position).get("slug").toString().concat(owner.activity.decodeBase64("L3BsYXlsaXN0Lm0zdTg="))));
                ZongtvActivity.getBalanceText(owner.activity).setText(owner.items.get(position).get("name").toString());
            }
        }

    }
}
