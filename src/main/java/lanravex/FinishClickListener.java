/*
 * Closes the playlists activity by calling finish on it whenever the attached view is clicked.
 */
package lanravex;

import android.view.View;

import dalremex.tv.FullplaylistsActivity;

public class FinishClickListener implements View.OnClickListener {
    final FullplaylistsActivity activity;
    public FinishClickListener(FullplaylistsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
