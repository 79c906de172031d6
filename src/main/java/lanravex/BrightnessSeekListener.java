/*
 * Maps a seek bar's progress to the brightness of the player activity's window. Each progress step
 * from 0 to 10 sets WindowManager.LayoutParams.screenBrightness to that step divided by ten. It
 * does this by reading the window attributes, changing that one field and writing them back.
 * Progress outside 0 to 10 leaves brightness unchanged, and the touch-tracking callbacks do
 * nothing.
 */
package lanravex;

import android.view.WindowManager;
import android.widget.SeekBar;

import dalremex.tv.PlayerActivity;

public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Host activity whose window attributes are read and rewritten; set once in the constructor.
     */
    final PlayerActivity activity;

    /** Sets window brightness based on seekbar progress. */
    public BrightnessSeekListener(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * The fromUser flag is ignored, so progress set from code changes brightness just as a drag
     * does.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each branch reads the current attributes, sets only screenBrightness and hands them back
        // with setAttributes, since changing the returned object alone does not update the window.
        // For example, progress 3 sets 0.3f.
        if (progress == 0) {
            WindowManager.LayoutParams layoutParams = this.activity.getWindow().getAttributes();
            // Progress 0 gives 0.0f, the darkest value in the window brightness range of 0 to 1.
            layoutParams.screenBrightness = 0.0f;
            this.activity.getWindow().setAttributes(layoutParams);
        } else if (progress == 1) {
            WindowManager.LayoutParams layoutParams2 = this.activity.getWindow().getAttributes();
            layoutParams2.screenBrightness = 0.1f;
            this.activity.getWindow().setAttributes(layoutParams2);
        } else if (progress == 2) {
            WindowManager.LayoutParams layoutParams3 = this.activity.getWindow().getAttributes();
            layoutParams3.screenBrightness = 0.2f;
            this.activity.getWindow().setAttributes(layoutParams3);
        } else if (progress == 3) {
            WindowManager.LayoutParams layoutParams4 = this.activity.getWindow().getAttributes();
            layoutParams4.screenBrightness = 0.3f;
            this.activity.getWindow().setAttributes(layoutParams4);
        } else if (progress == 4) {
            WindowManager.LayoutParams layoutParams5 = this.activity.getWindow().getAttributes();
            layoutParams5.screenBrightness = 0.4f;
            this.activity.getWindow().setAttributes(layoutParams5);
        } else if (progress == 5) {
            WindowManager.LayoutParams layoutParams6 = this.activity.getWindow().getAttributes();
            layoutParams6.screenBrightness = 0.5f;
            this.activity.getWindow().setAttributes(layoutParams6);
        } else if (progress == 6) {
            WindowManager.LayoutParams layoutParams7 = this.activity.getWindow().getAttributes();
            layoutParams7.screenBrightness = 0.6f;
            this.activity.getWindow().setAttributes(layoutParams7);
        } else if (progress == 7) {
            WindowManager.LayoutParams layoutParams8 = this.activity.getWindow().getAttributes();
            layoutParams8.screenBrightness = 0.7f;
            this.activity.getWindow().setAttributes(layoutParams8);
        } else if (progress == 8) {
            WindowManager.LayoutParams layoutParams9 = this.activity.getWindow().getAttributes();
            layoutParams9.screenBrightness = 0.8f;
            this.activity.getWindow().setAttributes(layoutParams9);
        } else if (progress == 9) {
            WindowManager.LayoutParams layoutParams10 = this.activity.getWindow().getAttributes();
            layoutParams10.screenBrightness = 0.9f;
            this.activity.getWindow().setAttributes(layoutParams10);
        } else if (progress == 10) {
            WindowManager.LayoutParams layoutParams11 = this.activity.getWindow().getAttributes();
            layoutParams11.screenBrightness = 1.0f;
            this.activity.getWindow().setAttributes(layoutParams11);
        }
    }

    /**
     * Nothing is needed when a drag starts or stops, because brightness is applied on every
     * progress change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
