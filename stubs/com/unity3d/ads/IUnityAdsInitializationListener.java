// Plain stand-in for Unity Ads' IUnityAdsInitializationListener (an ad service; see UnityAds).
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
	void onInitializationComplete();

	void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
