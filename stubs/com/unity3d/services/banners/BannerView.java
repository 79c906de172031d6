// Plain stand-in for Unity Ads' BannerView (an ad service; see com.unity3d.ads.UnityAds): the code
// only declares a listener of its type and never shows a banner.
package com.unity3d.services.banners;

public class BannerView {
	public interface IListener {
	}
}
