/*
 * Sends clicks on the attached view to the video activity's back handling, so the click acts like
 * the back key.
 */
package lanravex;

import android.view.View;

import dalremex.tv.VideoActivity;

public class BackClickListener implements View.OnClickListener {
    final VideoActivity activity;
    public BackClickListener(VideoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
            activity.onBackPressed();
    }
}
