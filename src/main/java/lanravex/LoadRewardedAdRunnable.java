/*
 * Runnable that asks Unity Ads to load the rewarded placement, reporting to the home activity's
 * load listener.
 */
package lanravex;

import com.unity3d.ads.UnityAds;

import dalremex.tv.HomeActivity;

class LoadRewardedAdRunnable implements Runnable {
    final RewardedAdLoadTask loadTask;
    LoadRewardedAdRunnable(RewardedAdLoadTask loadTask){
        this.loadTask=loadTask;
    }

    @Override
    public void run() {
        // This placement ID must match the one RewardedAdListener checks, or a finished ad gets
        // the plain thank-you toast instead.
        UnityAds.load("Rewarded_Android",HomeActivity.getUnityLoadListener(loadTask.homeActivity));
    }
}
