/*
 * Opens ExoPlayer's track selection dialog so the user can pick a quality, using the app's dialog
 * theme.
 */
package lanravex;

import android.view.View;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.R;

public class QualityClickListener implements View.OnClickListener {final ExoplayerActivity activity; public QualityClickListener(ExoplayerActivity activity) {this.activity = activity;}
    @Override
    public void onClick(View v) {
        ExoplayerActivity.setTitleText(activity, "2");
        // getTitleValue must return a numeric string, which is passed as the renderer index;
        // parseInt throws on anything else.
        TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(activity, "Select Quality", activity.trackSelector, Integer.parseInt(ExoplayerActivity.getTitleValue(activity)));
        builder.setTheme(R.style.CustomQualityDialogTheme);
        // Only one override at a time, adaptive track sets may be picked, and no option is offered
        // to turn the renderer off.
        builder.setAllowMultipleOverrides(false);
        builder.setAllowAdaptiveSelections(true);
        builder.setShowDisableOption(false);
        builder.build().show();
    }
}
