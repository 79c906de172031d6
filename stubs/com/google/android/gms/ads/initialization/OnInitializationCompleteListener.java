// Plain stand-in for AdMob's OnInitializationCompleteListener (an ad service; see MobileAds).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
	void onInitializationComplete(InitializationStatus status);
}
