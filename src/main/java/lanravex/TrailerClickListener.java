/*
 * Row click handler for the trailer list. Picking a new row records it as the activity's chosen
 * trailer, builds its watch URL, reveals the player area on a black background and starts loading
 * it.
 */
package lanravex;

import android.graphics.Color;
import android.view.View;

import dalremex.tv.InfoActivity;

/**
 * Selects and plays the trailer at this row of TrailerListAdapter.
 */
class TrailerClickListener implements View.OnClickListener {
    final TrailerListAdapter adapter;

    private final int position;

    TrailerClickListener(TrailerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // Tapping the row that is already selected is ignored, so the current trailer is not
        // reloaded.
        if (!(InfoActivity.getSelectedTrailerIndex(adapter.activity) == position)) {
            InfoActivity.setSelectedTrailerIndex(adapter.activity, position);
            InfoActivity.setTrailerKey(adapter.activity, adapter.items.get(position).get("key").toString());
            // The video URL is the fixed watch base plus the item's key, e.g. key abc gives the
            // base followed by abc.
            InfoActivity.setVideoKey(adapter.activity, "https://www.youtube.com/watch?v=".concat(InfoActivity.getTrailerKey(adapter.activity)));
            InfoActivity.getTrailerLayout(adapter.activity).setVisibility(View.VISIBLE);
            InfoActivity.getPlayerContainer(adapter.activity).setBackgroundColor(Color.BLACK);
            adapter.activity.loadTrailer();
            // Refreshing the adapter lets each row redraw against the new selected index.
            adapter.notifyDataSetChanged();
        }
    }
}
