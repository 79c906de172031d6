/*
 * Seek bar listener that sets the music stream volume from the bar's progress through the
 * activity's AudioManager; starting and stopping a touch do nothing.
 */
package lanravex;

import android.media.AudioManager;
import android.widget.SeekBar;

import dalremex.tv.PlayerActivity;

public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener{
    final PlayerActivity activity;

    public VolumeSeekListener(PlayerActivity activity) {
        this.activity=activity;
    }

    /**
     * Progress is passed unchanged as the volume index, so progress 7 sets index 7. fromUser is
     * not checked, so setting progress from code also changes the volume, and flags 0 asks for no
     * volume panel or sound.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int volumeProgress, boolean fromUser) {
        // Get the AudioManager instance
        AudioManager audioManager =activity.audioManager;
        // Set the volume based on SeekBar progress
        audioManager.setStreamVolume( AudioManager.STREAM_MUSIC, volumeProgress,  0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
