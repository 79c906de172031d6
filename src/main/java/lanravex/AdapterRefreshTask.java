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
     * refreshData runs first, so the new PersonAdapter is built from the refreshed item list.
     */
    public void run()
    {
        task.callback.activity.refreshData();
        // Each run installs a new adapter and replaces the previous one.
        InfoActivity.getListView(task.callback.activity).setAdapter(new PersonAdapter(task.callback.activity, InfoActivity.getItemList(task.callback.activity)));
        ((BaseAdapter) InfoActivity.getListView(task.callback.activity).getAdapter()).notifyDataSetChanged();
    }
}
