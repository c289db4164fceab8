// Stand-in for the Google Mobile Ads SDK, which no package registry serves: the callbacks that an
// ad reports to the app. Each does nothing unless the app overrides it.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}
}
