// Plain stand-in for AdMob's InitializationStatus (an ad service; see MobileAds).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
