/*
 * Filters the playlist activity's channels as the user types and shows the matches in its list. On
 * each text change it rebuilds the activity's shared filtered list. With a query, it keeps the
 * channels whose "title" contains the query, ignoring case; with an empty box, it keeps every
 * channel. It then sets a fresh PlaylistAdapter on the list.
 */
package lanravex;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.HashMap;

import dalremex.tv.PlaylistActivity;

public class PlaylistSearchWatcher implements TextWatcher {

    final PlaylistActivity activity;

    /** Filters playlists on query changes. */
    public PlaylistSearchWatcher(PlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence chars, int start, int before, int count) {
        String searchText = chars.toString();
        // An empty query skips filtering and shows the full channel list.
        if (PlaylistActivity.getSearchInput(this.activity).getText().toString().length() != 0) {
            // The scan runs from the last channel to the first through the activity's filter
            // index, so matches come out in reverse order. With 4 channels it reads indexes 3, 2,
            // 1, 0; the counter i only counts steps.
            PlaylistActivity.setFilterIndex(this.activity, PlaylistActivity.getChannels(this.activity).size() - 1);
            PlaylistActivity.getFiltered(this.activity).clear();
            for (int i = 0; i < PlaylistActivity.getChannels(this.activity).size(); i++) {
                // Channels without a "title" key are skipped, and both strings are lowercased, so
                // the title "Sports HD" matches the query "hd".
                if (((HashMap) PlaylistActivity.getChannels(this.activity).get((int)PlaylistActivity.getFilterIndex(this.activity))).containsKey("title") && ((HashMap) PlaylistActivity.getChannels(this.activity).get((int)PlaylistActivity.getFilterIndex(this.activity))).get("title").toString().toLowerCase().contains(searchText.toLowerCase())) {
                    PlaylistActivity.getFiltered(this.activity).add((HashMap) PlaylistActivity.getChannels(this.activity).get((int)PlaylistActivity.getFilterIndex(this.activity)));
                }
                PlaylistActivity.setFilterIndex(this.activity, PlaylistActivity.getFilterIndex(this.activity) - 1.0d);
            }
            PlaylistActivity.getList(this.activity).setAdapter(new PlaylistAdapter(this.activity, PlaylistActivity.getFiltered(this.activity)));
            return;
        }
        // An empty query copies all channels in their original order, so the list shows everything
        // again.
        PlaylistActivity.getFiltered(this.activity).clear();
        for (int i = 0; i < PlaylistActivity.getChannels(this.activity).size(); i++) {
            PlaylistActivity.getFiltered(this.activity).add((HashMap) PlaylistActivity.getChannels(this.activity).get(i));
        }
        PlaylistActivity.getList(this.activity).setAdapter(new PlaylistAdapter(this.activity, PlaylistActivity.getFiltered(this.activity)));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence chars, int start, int count, int after) {
    }
}
