// Plain stand-in for AdMob's LoadAdError (an ad service; see MobileAds): why a load failed.
package com.google.android.gms.ads;

public class LoadAdError {
	private final int code;
	private final String message;

	LoadAdError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
