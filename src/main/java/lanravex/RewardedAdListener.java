/*
 * Unity Ads show listener for the home screen. Only completion triggers any action; failure, start
 * and click callbacks do nothing.
 */
package lanravex;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import dalremex.tv.HomeActivity;

public class RewardedAdListener implements IUnityAdsShowListener{
    final HomeActivity activity;
    public RewardedAdListener(HomeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The rewarded placement gets showThankYou only when its state is COMPLETED, so a skipped
        // rewarded ad shows nothing. Any other placement gets a toast whatever its state.
        if (placementId.equals("Rewarded_Android")){
            // Reward only when the rewarded ad was watched to the end
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)){
                activity.showThankYou();
            }
        }else AppUtils.showToast(activity.getApplicationContext(),"Thank You😍");
    }
}
