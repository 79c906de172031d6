/*
 * Dialog button handler for HomeSearchClickListener that opens VideoActivity in series mode. It
 * fills SecondHomeActivity's shared primary intent with flags, an api_key extra and type "series",
 * then starts the activity with a fade transition.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.SecondHomeActivity;
import dalremex.tv.VideoActivity;

class SeriesDialogClickListener implements DialogInterface.OnClickListener {
    final HomeSearchClickListener owner;

    SeriesDialogClickListener(HomeSearchClickListener listener) {
        owner = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        SecondHomeActivity.getPrimaryIntent(owner.home).setFlags(67108864);
        SecondHomeActivity.getPrimaryIntent(owner.home).putExtra("api_key", "YOUR_TMDB_API_KEY");
        // The search code sends anything other than "movie" to the TV endpoint, so "series" routes
        // searches there.
        SecondHomeActivity.getPrimaryIntent(owner.home).putExtra("type", "series");
        SecondHomeActivity.getPrimaryIntent(owner.home).setClass(owner.home.getApplicationContext(), VideoActivity.class);
        owner.home.startActivity(SecondHomeActivity.getPrimaryIntent(owner.home));
        owner.home.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
