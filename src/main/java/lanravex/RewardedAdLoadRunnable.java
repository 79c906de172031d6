/*
 * On the UI thread, asks Unity Ads to load the "Rewarded_Android" placement and reports the result
 * to the activity's load listener.
 */
package lanravex;

import com.unity3d.ads.UnityAds;

import dalremex.tv.HomeActivity;

class RewardedAdLoadRunnable implements Runnable {
    final AdLoadTimerTask task;

    RewardedAdLoadRunnable(AdLoadTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        UnityAds.load("Rewarded_Android", HomeActivity.getUnityLoadListener(task.activity));
    }
}
