/*
 * On click, shows a search-type dialog whose Movies and Tv series buttons open VideoActivity with
 * the matching type.
 */
package lanravex;

import android.app.AlertDialog;
import android.view.View;

import dalremex.tv.R;

class SearchDialogClickListener implements View.OnClickListener {
SearchDialogClickListener(HomeFragment fragment) {
this.homeFragment = fragment;
}


@Override
public void onClick(View view) {
AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.getLifecycleActivity(), R.style.AlertDialogTheme);
builder.setTitle("Search Type");
builder.setMessage("");
// The dialog is not cancelable, so back presses and outside taps leave it open until one of the
// two buttons is chosen.
builder.setCancelable(false);
builder.setPositiveButton("Movies", new MovieDialogListener(this));
builder.setNegativeButton("Tv series", new TvSeriesDialogListener(this));
builder.create().show();
}

final HomeFragment homeFragment;
}
