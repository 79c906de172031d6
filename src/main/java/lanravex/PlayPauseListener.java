package lanravex;

import android.view.View;

/**
 * Toggles playback based on the current state and swaps the button image to match.
 */
class PlayPauseListener implements View.OnClickListener {
    final PlayerPreparedListener owner;

    PlayPauseListener(PlayerPreparedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.getVideoView().isPlaying()) {
            owner.activity.getVideoView().pause();
            owner.activity.getPlayPauseButton()
                    .setImageResource(2131231034);
        } else {
            owner.activity.getVideoView().start();
            owner.activity.getPlayPauseButton()
                    .setImageResource(2131231033);
        }
    }
}
