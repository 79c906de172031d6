/*
 * Dialog button handler that opens VideoActivity for a TV series search by reusing the fragment's
 * shared intent. It sets the clear-top flag, the API key and a type of "series".
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.VideoActivity;

class TvSeriesDialogListener implements DialogInterface.OnClickListener {
TvSeriesDialogListener(SearchDialogClickListener listener) {
this.searchListener = listener;
}


@Override
public void onClick(DialogInterface dialogInterface, int i) {
// FLAG_ACTIVITY_CLEAR_TOP
searchListener.homeFragment.intent.setFlags(67108864);
searchListener.homeFragment.intent.putExtra("api_key", searchListener.homeFragment.apiKey);
// The intent object is shared with MovieDialogListener. Both write the same "type" key, so
// whichever button was pressed last sets the value sent.
searchListener.homeFragment.intent.putExtra("type", "series");
searchListener.homeFragment.intent.setClass(searchListener.homeFragment.getContext().getApplicationContext(), VideoActivity.class);
searchListener.homeFragment.startActivity(searchListener.homeFragment.intent);
}

final SearchDialogClickListener searchListener;
}
