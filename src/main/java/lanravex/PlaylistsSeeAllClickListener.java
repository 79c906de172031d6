package lanravex;

import android.view.View;

import dalremex.tv.FullplaylistsActivity;
import dalremex.tv.HomeActivity;

/**
 * "See all" of the playlists row: opens FullplaylistsActivity with a fade, like the other rows.
 */
public class PlaylistsSeeAllClickListener implements View.OnClickListener {
    final HomeActivity activity;

    public PlaylistsSeeAllClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.getPlaylistsIntent(activity).setClass(activity.getApplicationContext(), FullplaylistsActivity.class);
        activity.startActivity(HomeActivity.getPlaylistsIntent(activity));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
