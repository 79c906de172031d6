package lanravex;

import android.view.View;

import dalremex.tv.VideoActivity;

/**
 * Click on the voice button of VideoActivity. Nothing in the screen receives a voice result, so
 * the tap does nothing.
 */
public class VoiceClickListener implements View.OnClickListener {
    final VideoActivity activity;

    public VoiceClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
