package lanravex;

import com.google.android.gms.ads.nativead.NativeAd;

import dalremex.tv.InfoActivity;

/**
 * Receives InfoActivity's native ad. The app has no native ad view to show it in, so a loaded
 * ad changes nothing.
 */
public class InfoNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    final InfoActivity activity;

    public InfoNativeAdListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
    }
}
