// Plain stand-in for Unity Ads (an ad service; not served to Maven here): initialization completes;
// there is no ad, so every load and show reports a failure. Listeners are called on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
	public enum UnityAdsInitializationError {
	}

	public enum UnityAdsLoadError {
		NO_FILL
	}

	public enum UnityAdsShowError {
		NOT_READY
	}

	public enum UnityAdsShowCompletionState {
		COMPLETED
	}

	public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
		post(listener::onInitializationComplete);
	}

	public static void load(String placementId, IUnityAdsLoadListener listener) {
		post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No ad to show for placement " + placementId));
	}

	public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
		post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No ad loaded for placement " + placementId));
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
