// Plain stand-in for Unity Ads' UnityAdsShowOptions (an ad service; see UnityAds).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
