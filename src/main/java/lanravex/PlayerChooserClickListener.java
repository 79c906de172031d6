/*
 * Builds the player chooser dialog when clicked. It offers an internal player, cancel and an
 * external player, and each button gets a listener holding this object so it can reach the
 * activity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.MovieDetailsActivity;

public class PlayerChooserClickListener implements View.OnClickListener{
    final MovieDetailsActivity activity;
    public PlayerChooserClickListener(MovieDetailsActivity activity){
        this.activity=activity;

    }
    @Override
    public void onClick(View v) {

        // The activity's single builder is configured again on every click, and create() then
        // makes a new dialog from it. Buttons set earlier are replaced, not added to.
        MovieDetailsActivity.getDialogBuilder(activity).setTitle("Select Player");
        MovieDetailsActivity.getDialogBuilder(activity).setMessage("Please select any player to continue");
        MovieDetailsActivity.getDialogBuilder(activity).setPositiveButton("Player1",new PlayMovieClickListener(PlayerChooserClickListener.this));
        MovieDetailsActivity.getDialogBuilder(activity).setNegativeButton("Cancel",new NoOpClickListener2(PlayerChooserClickListener.this));
        MovieDetailsActivity.getDialogBuilder(activity).setNeutralButton("ExternalPlayer",new ExternalPlayerListener(PlayerChooserClickListener.this));
        MovieDetailsActivity.getDialogBuilder(activity).create().show();
    }

}
