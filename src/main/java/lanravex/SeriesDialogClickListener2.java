/*
 * Dialog button handler that opens VideoActivity in series mode from the home screen, reusing
 * SecondHomeActivity's shared intent.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;

import dalremex.tv.SecondHomeActivity;
import dalremex.tv.VideoActivity;

class SeriesDialogClickListener2 implements DialogInterface.OnClickListener {
  final HomeSearchClickListener owner;

  SeriesDialogClickListener2(HomeSearchClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface _dialog, int _which) {
    // FLAG_ACTIVITY_CLEAR_TOP brings an existing VideoActivity in the task to the front and closes
    // the activities above it.
    SecondHomeActivity.getPrimaryIntent(owner.home).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The TMDB key is read from in-app preferences under "TMDB API"; with nothing stored the extra
    // is an empty string.
    SecondHomeActivity.getPrimaryIntent(owner.home).putExtra("api_key", SecondHomeActivity.getInappPrefs(owner.home).getString("TMDB API", ""));
    SecondHomeActivity.getPrimaryIntent(owner.home).putExtra("type", "series");
    SecondHomeActivity.getPrimaryIntent(owner.home).setClass(owner.home.getApplicationContext(), VideoActivity.class);
    owner.home.startActivity(SecondHomeActivity.getPrimaryIntent(owner.home));
    owner.home.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
