/*
 * Dialog button handler that opens VideoActivity for a movie search by reusing the fragment's
 * shared intent. It sets the clear-top flag, adds the API key and a type of "movie", and starts
 * the activity through the fragment.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.VideoActivity;

class MovieDialogListener implements DialogInterface.OnClickListener {
MovieDialogListener(SearchDialogClickListener listener) {
this.searchListener = listener;
}


@Override
public void onClick(DialogInterface dialogInterface, int i) {
// FLAG_ACTIVITY_CLEAR_TOP
searchListener.homeFragment.intent.setFlags(67108864);
searchListener.homeFragment.intent.putExtra("api_key", searchListener.homeFragment.apiKey);
// The intent object is shared with TvSeriesDialogListener. Each click overwrites the same two
// extras, so the last button chosen decides the type.
searchListener.homeFragment.intent.putExtra("type", "movie");
searchListener.homeFragment.intent.setClass(searchListener.homeFragment.getContext().getApplicationContext(), VideoActivity.class);
searchListener.homeFragment.startActivity(searchListener.homeFragment.intent);
}

final SearchDialogClickListener searchListener;
}
