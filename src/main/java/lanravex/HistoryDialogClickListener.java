/*
 * Handles the confirm button of a dialog for one history entry. It removes that entry from the
 * video activity's history list and saves the list as JSON in the data preferences. It then puts a
 * new adapter over the same list on the list view so the row disappears.
 */
package lanravex;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import dalremex.tv.VideoActivity;

class HistoryDialogClickListener implements DialogInterface.OnClickListener {
    final VideoHistoryLongClickListener parent;
    private final int position;

    HistoryDialogClickListener(VideoHistoryLongClickListener parent, int i) {
        this.parent = parent;
        this.position = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The position is fixed when the listener is built, so it has to still point at the same
        // entry when the button is pressed.
        this.parent.video.removeDownloadItem(this.position, VideoActivity.getHistoryList(this.parent.video));
        // Movies and series keep separate histories: "history" when the launch intent's type is
        // "movie", and "historyS" for any other type.
        if (this.parent.video.getIntent().getStringExtra("type").equals("movie")) {
            VideoActivity.getDataPrefs(this.parent.video).edit().putString("history", new Gson().toJson(VideoActivity.getHistoryList(this.parent.video))).commit();
        } else {
            VideoActivity.getDataPrefs(this.parent.video).edit().putString("historyS", new Gson().toJson(VideoActivity.getHistoryList(this.parent.video))).commit();
        }
        VideoActivity.getListView(this.parent.video).setAdapter(new SearchResultAdapter(this.parent.video, VideoActivity.getHistoryList(this.parent.video)));
        ((BaseAdapter) VideoActivity.getListView(this.parent.video).getAdapter()).notifyDataSetChanged();
    }
}
