/*
 * Runnable that starts Unity Ads on the home activity, using the game ID from its config map.
 */
package lanravex;

import dalremex.tv.HomeActivity;

class DelayedUnityInitRunnable implements Runnable {
    final InfoUnityInitTask task;
    DelayedUnityInitRunnable(InfoUnityInitTask task){
        this.task=task;
    }
    @Override
    public void run() {
        // The config map must hold "Unity Game ID", because calling toString on a missing entry
        // throws NullPointerException.
        task.homeActivity.initUnityAds(HomeActivity.getConfigMap(task.homeActivity).get("Unity Game ID").toString(),true);
    }
}
