// Stand-in for the Google Mobile Ads SDK, which no package registry serves: the native ad view,
// which loads and shows its placeholder as the banner stand-in does.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {
	public NativeExpressAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
