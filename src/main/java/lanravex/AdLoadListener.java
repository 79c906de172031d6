/*
 * Shows a Unity ad as soon as that placement finishes loading, using the activity's show listener;
 * failed loads are dropped without retry.
 */
package lanravex;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import dalremex.tv.HomeActivity;

public class AdLoadListener implements IUnityAdsLoadListener {
    final HomeActivity activity;

    public AdLoadListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement id from the load callback is passed straight to show, so the placement
        // that loaded is the one shown.
        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), HomeActivity.getUnityShowListener(activity));
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
