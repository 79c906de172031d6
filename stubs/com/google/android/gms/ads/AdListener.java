// Plain stand-in for AdMob's AdListener (an ad service; see MobileAds): there is never an ad, so the
// only event is a failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(LoadAdError error) {
	}
}
