/*
 * Filters FullplaylistsActivity's playlists by name as the user types. Non-empty text rebuilds the
 * shared filtered list from every playlist whose "name" contains the text, ignoring case, and
 * shows it through a new PlaylistAdapter2; empty text shows the full list again. The filter index
 * lives on the activity as a double and is cast to int for each lookup.
 */
package lanravex;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.HashMap;

import dalremex.tv.FullplaylistsActivity;

public class PlaylistSearchWatcher2 implements TextWatcher {
  final FullplaylistsActivity activity;

  public PlaylistSearchWatcher2(FullplaylistsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
    String charSequence = _charSeq.toString();
    if (FullplaylistsActivity.getSearchField(activity).getText().toString().length() != 0) {
      // walks the list from the last item backwards
      FullplaylistsActivity.setFilterIndex(activity, FullplaylistsActivity.getPlaylists(activity).size() - 1);
      FullplaylistsActivity.getFilteredPlaylists(activity).clear();
      // The counter only sets how many steps run; the index goes from size-1 down to 0, so three
      // playlists are visited as 2, 1, 0 and matches land in reverse order.
      for (int _repeat = 0; _repeat < FullplaylistsActivity.getPlaylists(activity).size(); _repeat++) {
        // Playlists with no "name" key are skipped rather than compared.
        if (FullplaylistsActivity.getPlaylists(activity).get((int)FullplaylistsActivity.getFilterIndex(activity)).containsKey("name")) {
          // Case-insensitive substring match: typing rock keeps a playlist named Classic Rock.
          if (FullplaylistsActivity.getPlaylists(activity).get((int)FullplaylistsActivity.getFilterIndex(activity)).get("name").toString().toLowerCase().contains(charSequence.toLowerCase())) {
            FullplaylistsActivity.getFilteredPlaylists(activity).add(FullplaylistsActivity.getPlaylists(activity).get((int)FullplaylistsActivity.getFilterIndex(activity)));
          }
        }
        FullplaylistsActivity.setFilterIndex(activity, FullplaylistsActivity.getFilterIndex(activity) - 1.0);
      }
      FullplaylistsActivity.getGridView(activity).setAdapter(new PlaylistAdapter2(activity, FullplaylistsActivity.getFilteredPlaylists(activity)));
    }
    else {
      FullplaylistsActivity.getGridView(activity).setAdapter(new PlaylistAdapter2(activity, FullplaylistsActivity.getPlaylists(activity)));
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable textS) {
  }
}
