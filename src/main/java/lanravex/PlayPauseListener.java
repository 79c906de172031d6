/*
 * Toggles playback from the lock image button. If the video is playing it pauses, otherwise it
 * starts, and the button icon is swapped to show the new state.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class PlayPauseListener implements View.OnClickListener {
    final PlayerPreparedListener owner;

    PlayPauseListener(PlayerPreparedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The decision follows the video view's live isPlaying state, so taps always alternate
        // correctly, even after outside pauses.
        if (PlayerActivity.getVideoView(owner.activity).isPlaying()) {
            PlayerActivity.getVideoView(owner.activity).pause();
            PlayerActivity.getImgLock(owner.activity)
                    .setImageResource(2131231034);
        } else {
            PlayerActivity.getVideoView(owner.activity).start();
            PlayerActivity.getImgLock(owner.activity)
                    .setImageResource(2131231033);
        }
    }
}
