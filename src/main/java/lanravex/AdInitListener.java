/*
 * Receives the Mobile Ads initialization callback for an InfoActivity and does nothing with it, so
 * finishing initialization starts no further work here.
 */
package lanravex;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import dalremex.tv.InfoActivity;

public class AdInitListener implements OnInitializationCompleteListener {
    final InfoActivity activity;

    public AdInitListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
