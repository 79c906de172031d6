package lanravex;

import android.content.DialogInterface;
import android.content.Intent;

import dalremex.tv.HomeActivity;
import dalremex.tv.VideoActivity;

class SeriesSavedKeyClickListener implements DialogInterface.OnClickListener {

    final SearchButtonClickListener listener;

    SeriesSavedKeyClickListener(SearchButtonClickListener owner) {
        this.listener = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The steps below only combine if getRateIntent returns the same Intent on every call.
        HomeActivity.getRateIntent(this.listener.homeActivity).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The "" default applies only if the setting vanishes after the dialog was built, because
        // these buttons are offered only when "TMDB API" exists.
        HomeActivity.getRateIntent(this.listener.homeActivity).putExtra("api_key", HomeActivity.getInAppPrefs(this.listener.homeActivity).getString("TMDB API", ""));
        HomeActivity.getRateIntent(this.listener.homeActivity).putExtra("type", "series");
        HomeActivity.getRateIntent(this.listener.homeActivity).setClass(this.listener.homeActivity.getApplicationContext(), VideoActivity.class);
        this.listener.homeActivity.startActivity(HomeActivity.getRateIntent(this.listener.homeActivity));
        this.listener.homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
