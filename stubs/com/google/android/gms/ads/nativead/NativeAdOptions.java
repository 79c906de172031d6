// Plain stand-in for AdMob's NativeAdOptions (an ad service; see MobileAds).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
	public static class Builder {
		public NativeAdOptions build() {
			return new NativeAdOptions();
		}
	}
}
