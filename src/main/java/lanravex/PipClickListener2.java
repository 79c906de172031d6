/*
 * On click, puts the player activity into picture-in-picture mode on Android O and later, using
 * the player view's current size as the aspect ratio. Older devices get a toast, and the activity
 * then finishes.
 */
package lanravex;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.widget.Toast;

import dalremex.tv.ExoplayerActivity;

public class PipClickListener2 implements View.OnClickListener {final ExoplayerActivity activity; public PipClickListener2(ExoplayerActivity activity) {this.activity = activity;} @Override public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The ratio follows the view's on-screen size, not the video: a 1920 by 1080 view
                // gives 1920/1080.
                Rational aspectRatio = new Rational(ExoplayerActivity.getPlayerView(activity).getWidth(), ExoplayerActivity.getPlayerView(activity).getHeight());
                PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
                pipBuilder.setAspectRatio(aspectRatio);
                activity.enterPictureInPictureMode(pipBuilder.build());
            } catch (IllegalStateException e) {
                // If picture-in-picture cannot be entered, the exception is only logged, and the
                // player stays as it is.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "Background player not supported on your device", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
