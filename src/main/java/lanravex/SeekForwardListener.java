package lanravex;

import android.view.View;

/**
 * seekTo takes milliseconds, so 10000.0 moves each tap 10 seconds forward.
 */
class SeekForwardListener implements View.OnClickListener {
    final PlayerPreparedListener owner;

    SeekForwardListener(PlayerPreparedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.
                setSeekOffset(owner.activity.
                        getSeekBase()+10000.0);
        // The cast to int drops any fractional milliseconds.
        owner.activity.getVideoView().seekTo
                ((int)owner.activity.getSeekTarget());
    }
}
