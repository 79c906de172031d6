/*
 * Skips the video forward ten seconds when the forward button is tapped.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class SeekForwardListener implements View.OnClickListener {
    final PlayerPreparedListener owner;

    SeekForwardListener(PlayerPreparedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The jump is computed from the activity's stored seek position, not the player's current
        // position. That stored value grows by 10000 ms, and the player seeks to it.
        PlayerActivity.
                setSeekPosition(owner.activity, PlayerActivity.
                        getSeekPosition(owner.activity)+10000.0);
        PlayerActivity.getVideoView(owner.activity).seekTo
                ((int)PlayerActivity.getSeekPosition(owner.activity));
    }
}
