// Stand-in for the Google Mobile Ads SDK, which no package registry serves: a full-screen ad that
// uses no network. loadAd loads asynchronously on the main looper, as the real one does, and then
// tells the listener set by that time; show() puts a plain placeholder dialog on the screen.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (adListener != null) adListener.onAdLoaded();
			}
		});
	}

	public void show() {
		// Shows a dialog even when no load has finished, unlike the real show(), which displays
		// nothing until an ad has loaded.
		new AlertDialog.Builder(context).setTitle("Ad").setMessage(adUnitId).show();
	}
}
