/*
 * Handles the neutral ExternalPlayer button of the player chooser dialog. It hands the url extra
 * of the activity's launching intent to whichever app can view video.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.MovieDetailsActivity;

class ExternalPlayerListener implements DialogInterface.OnClickListener {
    final PlayerChooserClickListener owner;

    ExternalPlayerListener(PlayerChooserClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.activity.getIntent().hasExtra("url")) {
            Intent intent =
                    new Intent(Intent.ACTION_VIEW);
            MovieDetailsActivity.setMovieTitle(owner.activity, owner.activity.getIntent().getStringExtra("url"));
            intent.setDataAndType(Uri.parse(MovieDetailsActivity.getMovieTitle(owner.activity)),
                    "video/*");
            owner.activity.startActivity(intent);
        }
    }
}
