/*
 * Runnable that starts Unity Ads on the home activity, reading the game ID from in-app
 * preferences.
 */
package lanravex;

import dalremex.tv.HomeActivity;

class InfoUnityInitRunnable implements Runnable {
    final InfoAdTask infoAdTask;
    InfoUnityInitRunnable(InfoAdTask infoAdTask){
        this.infoAdTask=infoAdTask;
    }

    @Override
    public void run() {
        // If the key is absent, the default passed here is used as the game ID.
        infoAdTask.homeActivity.initUnityAds(HomeActivity.getInAppPrefs(infoAdTask.homeActivity).getString("Unity Game ID",""),true);
    }
}
