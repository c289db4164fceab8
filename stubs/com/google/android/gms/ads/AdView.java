// Stand-in for the Google Mobile Ads SDK, which no package registry serves: a banner view that uses
// no network. loadAd loads asynchronously on the main looper, as the real one does; then the view
// shows a plain placeholder and the listener set by that time hears onAdLoaded().
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				setText("Ad");
				setGravity(Gravity.CENTER);
				setTextColor(Color.BLACK);
				setBackgroundColor(Color.LTGRAY);
				// Loading always succeeds here and onAdFailedToLoad is never called, unlike the
				// real view, which reports load errors.
				if (adListener != null) adListener.onAdLoaded();
			}
		});
	}
}
