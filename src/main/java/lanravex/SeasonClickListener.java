package lanravex;

import android.view.View;

import dalremex.tv.InfoActivity;

/**
 * Holds the adapter and the position at bind time so a click can schedule the activity's delayed
 * task.
 */
class SeasonClickListener implements View.OnClickListener {
    private final int position;

    final SeasonAdapter adapter;

    /**
     Listener for season item clicks.
     @param adapter Season adapter instance.
     @param position Position of the clicked item.
     */
    SeasonClickListener(SeasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     Timer-based click handler.
     @param view Clicked view.
     */
    @Override
    public void onClick(View view) {
        // The new task must be stored before the getter below reads it back. A TimerTask can be
        // scheduled only once, so each click builds a fresh one and runs it after 300 ms.
        InfoActivity.setTimerTask(adapter.activity, new RefreshTimerTask2(this, this.position));
        InfoActivity.getTimer(adapter.activity).schedule(InfoActivity.getTimerTask(adapter.activity), 300L);
    }
}
