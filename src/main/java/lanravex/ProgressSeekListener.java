/*
 * Seek bar listener that records every progress value as the player's seek position and, when the
 * user releases the bar, seeks the video view to that position.
 */
package lanravex;

import android.widget.SeekBar;

import dalremex.tv.PlayerActivity;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener

{
    final  PlayerActivity activity;
    public ProgressSeekListener(PlayerActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The fromUser flag is not checked, so progress set from code also overwrites the seek
        // position.
        PlayerActivity.setSeekPosition(activity,i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    PlayerActivity.getVideoView(activity).seekTo((int)PlayerActivity.getSeekPosition(activity));
    }
}
