package lanravex;

import com.unity3d.services.banners.BannerView;

import dalremex.tv.HomeActivity;

/**
 * Unity banner listener of the home screen. No banner is ever attached to it, so it does nothing.
 */
public class HomeBannerListener implements BannerView.IListener {
    final HomeActivity activity;

    public HomeBannerListener(HomeActivity activity) {
        this.activity = activity;
    }
}
