/*
 * Click handler that restyles the home screen's cards, then asks through a dialog whether to
 * search movies or series. The TMDB API preference decides which handler pair, saved-key or
 * default-key, goes on the buttons. Those handlers reach the activity through this object's
 * homeActivity field. After the dialog is shown it may request a Unity interstitial load.
 */
package lanravex;

import android.view.View;

import com.unity3d.ads.UnityAds;

import dalremex.tv.HomeActivity;

public class SearchButtonClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;

    public SearchButtonClickListener(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onClick(View view) {

        if (HomeActivity.isLoggingIn(homeActivity)) {
            HomeActivity.getCardRightIcon(this.homeActivity).setImageResource(2131230985);
            HomeActivity.setLoggingIn(this.homeActivity, true);
        } else {
            // All three cards get corner radius 100 px. The right card's fill differs from the
            // center and left cards, which share one color int.
            HomeActivity.getCardRight(this.homeActivity).setBackground(new ButtonBackgroundDrawableC(this).withRadiusAndColor(100, -1568477));
            HomeActivity.getCardCenter(this.homeActivity).setBackground(new ButtonBackgroundDrawableA(this).withRadiusAndColor(100, -15461356));
            HomeActivity.getCardLeft(this.homeActivity).setBackground(new ButtonBackgroundDrawableB(this).withRadiusAndColor(100, -15461356));
            HomeActivity.setLoggingIn(this.homeActivity, false);
        }

        // A saved TMDB key is passed on; otherwise the built-in key is used
        if (HomeActivity.getInAppPrefs(this.homeActivity).contains("TMDB API")) {
            // Each step fetches the builder anew, so the settings add up only if
            // getConfirmDialogBuilder returns the same builder. Setting a button again replaces
            // its earlier handler.
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).setTitle("Search Type");
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).setMessage("You want to search for movies or TV Shows. Select to continue!");
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).setPositiveButton("Tv series", new SeriesSavedKeyClickListener(this));
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).setNegativeButton("Movies", new MovieSavedKeyClickListener(this));
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).create().show();
        }

        // The preference is read again, but nothing in this method writes it between the two
        // checks, so only one of the two dialogs is shown.
        if (!HomeActivity.getInAppPrefs(this.homeActivity).contains("TMDB API")) {
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).setTitle("Search Type");
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).setMessage("You want to search for movies or TV Shows. Select to continue!");
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).setPositiveButton("Tv series", new SeriesDefaultKeyClickListener(this));
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).setNegativeButton("Movies", new MovieDefaultKeyClickListener(this));
            HomeActivity.getConfirmDialogBuilder(this.homeActivity).create().show();
        }

        if (HomeActivity.getInAppPrefs(this.homeActivity).contains("Admob Visibility")) {
            HomeActivity.getInAppPrefs(this.homeActivity).getString("Admob Visibility", "").equals("Enable");
        }

        if (HomeActivity.getInAppPrefs(this.homeActivity).contains("Unity Visibility")) {
            // Only the exact string "Enable" triggers the load. A missing key or any other value
            // skips it.
            if (HomeActivity.getInAppPrefs(this.homeActivity).getString("Unity Visibility", "").equals("Enable")) {
                UnityAds.load("Interstitial_Android", HomeActivity.getUnityLoadListener(this.homeActivity));
            }
        }
    }
}
