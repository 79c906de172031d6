/*
 * Dialog button handler that opens ExoplayerActivity from the channel screen. It sends the stream
 * URL and channel name as "url" and "name" extras, reading them from the two text views where
 * ChannelClickListener stored them.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.ZongtvActivity;

class PlayerLaunchListener implements DialogInterface.OnClickListener {
    final LinkGenerateCallback owner;

    PlayerLaunchListener(LinkGenerateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which) {
        ZongtvActivity.getSpareIntent8(owner.activity).setClass(owner.activity.getApplicationContext(), ExoplayerActivity.class);
        // Because the values come from the views, a tile should be clicked first. Otherwise the
        // extras carry whatever text the views already hold.
        ZongtvActivity.getSpareIntent8(owner.activity).putExtra("url", ZongtvActivity.getCountText(owner.activity).getText().toString());
        ZongtvActivity.getSpareIntent8(owner.activity).putExtra("name", ZongtvActivity.getBalanceText(owner.activity).getText().toString());
        owner.activity.startActivity(ZongtvActivity.getSpareIntent8(owner.activity));
    }
}
