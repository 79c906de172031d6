/*
 * Sets the music stream volume to the seek bar's progress on every change, whether the change
 * comes from the user or from code. Touch start and stop need no handling.
 */
package lanravex;

import android.media.AudioManager;
import android.widget.SeekBar;

import dalremex.tv.ExoplayerActivity;

public class VolumeSeekListener2 implements SeekBar.OnSeekBarChangeListener {final ExoplayerActivity activity; public VolumeSeekListener2(ExoplayerActivity activity) {this.activity = activity;} @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the raw volume index, and flag 0 means no system volume panel or
        // sound.
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
