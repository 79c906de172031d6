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
       // Subtracts 10000 with no lower bound, so near the start the stored value can go below
       // zero.
       PlayerActivity.setPlaybackPosition(holder.activity, PlayerActivity.getPlaybackPosition(holder.activity) - 10000.0);
        // The seek reads getSeekTarget, not the value that was just set.
        PlayerActivity.getVideoView(holder.activity).seekTo((int) PlayerActivity.getSeekTarget(holder.activity));
    }
}
