/*
 * Handles the picture-in-picture button of PlayerActivity. On Android O and later it enters
 * picture-in-picture with the video view's current aspect ratio. On older versions it shows a
 * toast and finishes the activity.
 */
package lanravex;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.widget.Toast;

import dalremex.tv.PlayerActivity;

public class PipClickListener implements View.OnClickListener {
    final PlayerActivity activity;
    public PipClickListener(PlayerActivity activity){
      this.activity=activity;
    }
@Override
public void onClick(View v) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
        try {
        // The ratio comes from the video view's width and height on screen. For example, a view of
        // 1920 by 1080 gives 1920/1080.
        Rational aspectRatio = new Rational(
      PlayerActivity.getVideoView(activity).getWidth(),
      PlayerActivity.getVideoView(activity).getHeight());
        PictureInPictureParams mPictureInPictureParams=
        new PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build();
        activity.enterPictureInPictureMode(mPictureInPictureParams);
        }
        catch (IllegalStateException e){
        e.printStackTrace();
        }
        }
        else {
        Toast.makeText(activity,"Background player not supported on your device",Toast.LENGTH_SHORT).show();
        activity.finish();
        }
        }
        }
