/*
 * Handles a tap that restyles the home cards according to HomeActivity's logging-in flag. It then
 * opens SecondHomeActivity with a fade transition and, when the stored preference allows, starts
 * loading a Unity interstitial ad.
 */
package lanravex;

import android.view.View;

import com.unity3d.ads.UnityAds;

import dalremex.tv.HomeActivity;
import dalremex.tv.SecondHomeActivity;

public class HomeClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;
    public HomeClickListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the flag is set, only the center icon image changes. Otherwise all three cards get
        // rounded GradientDrawable backgrounds with a 100-pixel corner radius and packed ARGB
        // colors, with the center color differing from its two neighbours.
        if (HomeActivity.isLoggingIn(homeActivity)) {
        HomeActivity.getCardCenterIcon(homeActivity).setImageResource(2131230969);
        HomeActivity.setLoggingIn(homeActivity,true);
        
        } else {
        HomeActivity.getCardLeft(homeActivity).setBackground(new RoundedBackgroundDrawable(this).setCornerAndColor(100,-15461356));
        HomeActivity.getCardCenter(homeActivity).setBackground(new RoundedDrawable3(this).withRadiusAndColor(100,-1568477));
        HomeActivity.getCardRight(homeActivity).setBackground(new ButtonBackgroundDrawableD(this).withRadiusAndColor(100,-15461356));
        HomeActivity.setLoggingIn(homeActivity,false);
        }
        
        // Navigation happens in both branches, after the styling.
        HomeActivity.getMovieZoneIntent(homeActivity).setClass(homeActivity.getApplicationContext(),SecondHomeActivity.class);
        homeActivity.startActivity(HomeActivity.getMovieZoneIntent(homeActivity));
        homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        
        if (HomeActivity.getInAppPrefs(homeActivity).contains("Admob Visibility")) {
            if (HomeActivity.getInAppPrefs(homeActivity).getString("Admob Visibility", "").equals("Enable")) {
        
            }
        }
        // The ad loads only when the "Unity Visibility" key exists and equals exactly "Enable"; a
        // missing key or any other value skips it.
        if (HomeActivity.getInAppPrefs(homeActivity).contains("Unity Visibility")) {
            if (HomeActivity.getInAppPrefs(homeActivity).getString("Unity Visibility", "").equals("Enable")) {
        UnityAds.load("Interstitial_Android", HomeActivity.getUnityLoadListener(homeActivity));
            }
        }
    }
}
