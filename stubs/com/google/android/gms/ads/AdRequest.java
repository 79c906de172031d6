// Plain stand-in for AdMob's AdRequest (an ad service; see MobileAds).
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
