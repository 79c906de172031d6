package lanravex;

import android.content.DialogInterface;
import android.content.Intent;

import dalremex.tv.HomeActivity;
import dalremex.tv.VideoActivity;

class MovieDefaultKeyClickListener implements DialogInterface.OnClickListener {

    final SearchButtonClickListener listener;

    MovieDefaultKeyClickListener(SearchButtonClickListener owner) {
        this.listener = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each step calls getRateIntent again, so the steps only combine if it returns the same
        // Intent every time. This path passes the fixed key string, not the saved setting.
        HomeActivity.getRateIntent(this.listener.homeActivity).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        HomeActivity.getRateIntent(this.listener.homeActivity).putExtra("api_key", "YOUR_TMDB_API_KEY");
        HomeActivity.getRateIntent(this.listener.homeActivity).putExtra("type", "movie");
        HomeActivity.getRateIntent(this.listener.homeActivity).setClass(this.listener.homeActivity.getApplicationContext(), VideoActivity.class);
        this.listener.homeActivity.startActivity(HomeActivity.getRateIntent(this.listener.homeActivity));
        // The fades apply to this launch only because overridePendingTransition follows
        // startActivity directly.
        this.listener.homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
