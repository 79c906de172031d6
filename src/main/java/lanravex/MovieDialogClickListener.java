/*
 * Dialog button handler that opens VideoActivity in movie mode from the home screen, reusing
 * SecondHomeActivity's shared intent reached through the HomeSearchClickListener owner.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;

import dalremex.tv.SecondHomeActivity;
import dalremex.tv.VideoActivity;

class MovieDialogClickListener implements DialogInterface.OnClickListener {
  final HomeSearchClickListener owner;

  MovieDialogClickListener(HomeSearchClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface _dialog, int _which) {
    // setFlags replaces earlier flags; extras already on this shared intent stay unless
    // overwritten below.
    SecondHomeActivity.getPrimaryIntent(owner.home).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    SecondHomeActivity.getPrimaryIntent(owner.home).putExtra("api_key", "YOUR_TMDB_API_KEY");
    SecondHomeActivity.getPrimaryIntent(owner.home).putExtra("type", "movie");
    SecondHomeActivity.getPrimaryIntent(owner.home).setClass(owner.home.getApplicationContext(), VideoActivity.class);
    owner.home.startActivity(SecondHomeActivity.getPrimaryIntent(owner.home));
    // Swaps the default activity transition for a fade in and out.
    owner.home.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
