/*
 * Runnable that starts Unity Ads on the home activity, using the game ID from its config map.
 */
package lanravex;

import dalremex.tv.HomeActivity;

class UnityInitRunnable implements Runnable {
    final UnityInitTimerTask timerTask;
    UnityInitRunnable(UnityInitTimerTask timerTask){
        this.timerTask=timerTask;
    }

    @Override
    public void run() {
        // The config map must hold "Unity Game ID", because calling toString on a missing entry
        // throws NullPointerException.
        timerTask.homeActivity.initUnityAds(HomeActivity.getConfigMap(timerTask.homeActivity).get("Unity Game ID").toString(),true);
    }
}
