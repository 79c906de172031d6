/*
 * Click handler that moves the player's stored seek position back ten seconds and then seeks the
 * video view to it.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class RewindClickListener implements View.OnClickListener {
    final PlayerPreparedListener holder;

    RewindClickListener(PlayerPreparedListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
       // There is no lower bound: a position of 4000 becomes -6000 before the seek.
       PlayerActivity.setSeekPosition(holder.activity, PlayerActivity.getSeekPosition(holder.activity) - 10000.0);
        PlayerActivity.getVideoView(holder.activity).seekTo((int) PlayerActivity.getSeekPosition(holder.activity));
    }
}
