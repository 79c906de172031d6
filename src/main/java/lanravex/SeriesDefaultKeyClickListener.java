package lanravex;

import android.content.DialogInterface;
import android.content.Intent;

import dalremex.tv.HomeActivity;
import dalremex.tv.VideoActivity;

class SeriesDefaultKeyClickListener implements DialogInterface.OnClickListener {

    final SearchButtonClickListener listener;

    SeriesDefaultKeyClickListener(SearchButtonClickListener owner) {
        this.listener = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each step calls getRateIntent again, so the steps only combine if it returns the same
        // Intent every time. setFlags replaces any earlier flags; CLEAR_TOP drops activities above
        // an existing VideoActivity.
        HomeActivity.getRateIntent(this.listener.homeActivity).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        HomeActivity.getRateIntent(this.listener.homeActivity).putExtra("api_key", "YOUR_TMDB_API_KEY");
        HomeActivity.getRateIntent(this.listener.homeActivity).putExtra("type", "series");
        HomeActivity.getRateIntent(this.listener.homeActivity).setClass(this.listener.homeActivity.getApplicationContext(), VideoActivity.class);
        this.listener.homeActivity.startActivity(HomeActivity.getRateIntent(this.listener.homeActivity));
        this.listener.homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
