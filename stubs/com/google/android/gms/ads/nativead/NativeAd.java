// Plain stand-in for AdMob's NativeAd (an ad service; see MobileAds): no native ad is ever loaded,
// so only the listener type is used.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd ad);
	}
}
