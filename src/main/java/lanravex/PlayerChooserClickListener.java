package lanravex;

import android.view.View;

import dalremex.tv.MovieDetailsActivity;

/**
 * Shows a player chooser: built-in player, cancel, or an external app.
 */
public class PlayerChooserClickListener implements View.OnClickListener{
    final MovieDetailsActivity activity;
    public PlayerChooserClickListener(MovieDetailsActivity activity){
        this.activity=activity;

    }
    @Override
    public void onClick(View v) {

        // The builder belongs to the activity and is reused, so each tap overwrites the title,
        // message and buttons before create().
        activity.getDialogBuilder().setTitle("Select Player");
        activity.getDialogBuilder().setMessage("Please select any player to continue");
        activity.getDialogBuilder().setPositiveButton("Player1",new PlayMovieClickListener(PlayerChooserClickListener.this));
        activity.getDialogBuilder().setNegativeButton("Cancel",new NoOpClickListener2(PlayerChooserClickListener.this));
        activity.getDialogBuilder().setNeutralButton("ExternalPlayer",new ExternalPlayerListener(PlayerChooserClickListener.this));
        activity.getDialogBuilder().create().show();
    }

}
