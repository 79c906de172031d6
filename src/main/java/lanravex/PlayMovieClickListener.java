/*
 * Dialog click handler that launches ExoplayerActivity with the "url" and "name" extras from the
 * launch intent of the chooser's MovieDetailsActivity; if either extra is missing, the click does
 * nothing.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.MovieDetailsActivity;

class PlayMovieClickListener implements DialogInterface.OnClickListener {
    final PlayerChooserClickListener chooser;

    PlayMovieClickListener(PlayerChooserClickListener chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
       if (chooser.activity.getIntent().hasExtra("name") && chooser.activity.getIntent().hasExtra("url")) {
            // The activity's stored intent is reused and retargeted, so any extras already on it
            // are sent along as well.
            MovieDetailsActivity.getIntentField(chooser.activity).setClass(chooser.activity.getApplicationContext(), ExoplayerActivity.class);
          MovieDetailsActivity.getIntentField(chooser.activity).putExtra("url", chooser.activity.getIntent().getStringExtra("url"));
         MovieDetailsActivity.getIntentField(chooser.activity).putExtra("name", chooser.activity.getIntent().getStringExtra("name"));
            chooser.activity.startActivity(MovieDetailsActivity.getIntentField(chooser.activity));
        }
    }
}
