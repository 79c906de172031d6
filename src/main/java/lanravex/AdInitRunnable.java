/*
 * Runs on the UI thread and initializes Unity Ads with the "Unity Game ID" value from the
 * activity's in-app preferences.
 */
package lanravex;

import dalremex.tv.HomeActivity;

class AdInitRunnable implements Runnable {
    final AdInitTimerTask task;

    AdInitRunnable(AdInitTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.initUnityAds(HomeActivity.getInAppPrefs(task.activity).getString("Unity Game ID", ""), true);
    }
}
