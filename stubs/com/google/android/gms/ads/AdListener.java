// Plain stand-in for AdMob's AdListener (an ad service; see MobileAds): the app's listener overrides
// none of its callbacks, and there is never an ad to tell it about.
package com.google.android.gms.ads;

public abstract class AdListener {
}
