/*
 * Receives the Unity Ads initialization result for the home activity. Both the success and failure
 * callbacks are empty, so neither result changes anything and the failure details go unused.
 */
package lanravex;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import dalremex.tv.HomeActivity;

public class UnityAdsInitListener implements IUnityAdsInitializationListener {
    final HomeActivity activity;

    public UnityAdsInitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
    }
}
