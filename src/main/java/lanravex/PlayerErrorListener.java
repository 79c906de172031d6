/*
 * Handles any media player error by showing a connectivity toast. Returning true marks the error
 * as handled, so the player does not go on to call its completion listener.
 */
package lanravex;

import android.media.MediaPlayer;

import dalremex.tv.PlayerActivity;

public class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final PlayerActivity activity;

    public PlayerErrorListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AppUtils.showToast(activity.getApplicationContext(), "No Internet Connect");
        return true;
    }
}
