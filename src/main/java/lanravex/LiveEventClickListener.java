/*
 * Click handler that opens FullliveeventActivity from HomeActivity with a fade transition, then
 * checks the in-app preferences for ad settings. It reuses the activity's event intent, retargets
 * it to FullliveeventActivity and starts it. When the "Unity Visibility" preference exists and
 * equals "Enable", it starts loading the Unity interstitial, reporting to HomeActivity's load
 * listener.
 */
package lanravex;

import android.view.View;

import com.unity3d.ads.UnityAds;

import dalremex.tv.FullliveeventActivity;
import dalremex.tv.HomeActivity;

public class LiveEventClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;

    public LiveEventClickListener(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // Relies on getEventIntent returning the same Intent both times, so the class set here is
        // the one started.
        HomeActivity.getEventIntent(homeActivity).setClass(homeActivity.getApplicationContext(), FullliveeventActivity.class);
        homeActivity.startActivity(HomeActivity.getEventIntent(homeActivity));
        // overridePendingTransition must come right after startActivity for the fade to apply to
        // this launch.
        homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (HomeActivity.getInAppPrefs(homeActivity).contains("Unity Visibility")) {
            if (HomeActivity.getInAppPrefs(homeActivity).getString("Unity Visibility", "").equals("Enable")) {
                // UnityAds.load only begins an asynchronous load and returns at once; its result
                // arrives through the listener obtained from HomeActivity.
                UnityAds.load("Interstitial_Android", HomeActivity.getUnityLoadListener(homeActivity));
            }
        }
        if (HomeActivity.getInAppPrefs(homeActivity).contains("Admob Visibility")) {
            if (HomeActivity.getInAppPrefs(homeActivity).getString("Admob Visibility", "").equals("Enable")) {
            }
        }
    }
}
