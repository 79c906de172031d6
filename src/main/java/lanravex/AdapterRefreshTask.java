package lanravex;

import android.widget.BaseAdapter;

import dalremex.tv.InfoActivity;

class AdapterRefreshTask implements Runnable
{
    final UiThreadTask task;
    AdapterRefreshTask(UiThreadTask task)
    {
        this.task = task;
    }

    /**
     * setupGridView runs first, so the new PersonAdapter goes to the grid it has just built.
     */
    public void run()
    {
        task.handler.activity.setupGridView();
        // Each run installs a new adapter and replaces the previous one.
        InfoActivity.getListView(task.handler.activity).setAdapter(new PersonAdapter(task.handler.activity, InfoActivity.getGridItems(task.handler.activity)));
        ((BaseAdapter) InfoActivity.getListView(task.handler.activity).getAdapter()).notifyDataSetChanged();
    }
}
