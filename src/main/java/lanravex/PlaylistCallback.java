/*
 * Receives the results of a playlist data request for the playlist screen. onResult only shows a
 * "Please Wait..." progress message. onResultWithData turns the data fetched for the status
 * message into a list of maps and refreshes the views. It then sets a new PlaylistAdapter on the
 * list.
 */
package lanravex;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.PlaylistActivity;

public class PlaylistCallback implements DataCallback {

    final PlaylistActivity activity;

    /** Pushes playlists into the adapter. */
    public PlaylistCallback(PlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String dataString, String statusMessage) {
        this.activity.showProgress("Please Wait...");
    }

    @Override
    public void onResultWithData(String dataString, String statusMessage, HashMap<String, Object> result) {
        // Serialising fetchData's result to JSON and parsing it back with MapListTypeToken yields
        // an ArrayList of maps; the result argument is not used.
        PlaylistActivity.setChannels(this.activity, (ArrayList) new Gson().fromJson(new Gson().toJson(this.activity.fetchData(statusMessage)), new MapListTypeToken(this).getType()));
        this.activity.updateViews();
        // With more than two channels the method stops after setting the adapter. With two or
        // fewer, it also saves the channels as JSON under "test" in the preferences and shows
        // statusMessage as a toast.
        if (PlaylistActivity.getChannels(this.activity).size() > 2) {
            PlaylistActivity.getList(this.activity).setAdapter(new PlaylistAdapter(this.activity, PlaylistActivity.getChannels(this.activity)));
            return;
        }
        PlaylistActivity.getList(this.activity).setAdapter(new PlaylistAdapter(this.activity, PlaylistActivity.getChannels(this.activity)));
        PlaylistActivity.getPrefs(this.activity).edit().putString("test", new Gson().toJson(PlaylistActivity.getChannels(this.activity))).commit();
        AppUtils.showToast(this.activity.getApplicationContext(), statusMessage);
    }

}
