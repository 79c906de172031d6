package lanravex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import dalremex.tv.VideoActivity;

/**
 * Click on the voice button of VideoActivity: asks the platform's speech recognizer for the query.
 * VideoActivity.onActivityResult puts the text it returns into the search field.
 */
public class VoiceClickListener implements View.OnClickListener {
    final VideoActivity activity;

    public VoiceClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If nothing on the device handles this action, startActivityForResult throws
        // ActivityNotFoundException.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            activity.startActivityForResult(intent, VideoActivity.VOICE_REQUEST);
        } catch (ActivityNotFoundException e) {
            // No speech recognizer on this device; the click does nothing.
        }
    }
}
