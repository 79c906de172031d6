/*
 * When the media player reaches the end of playback, sets the image view returned by getImgLock to
 * the play drawable.
 */
package lanravex;

import android.media.MediaPlayer;

import dalremex.tv.PlayerActivity;
import dalremex.tv.R;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final PlayerActivity activity;

    public PlaybackCompletionListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        PlayerActivity.getImgLock(this.activity).setImageResource(R.drawable.ic_play);
    }
}
