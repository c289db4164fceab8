/*
 * Home screen. When a connection is present it loads a banner and a native express ad, and it
 * always links eight promo tiles to store pages and starts the blink animation on eight marker
 * views. The start button needs a connection: it loads an interstitial that shows itself once it
 * arrives, then opens the list screen. The rate and more buttons open store links. openMarketLink
 * and those two inline handlers build the same view intent with the same flags.
 */
package welletia.friendshipshayari;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Start extends Activity implements View.OnClickListener {

	private static int delayMillis = 2000;

	ImageView startButton;
	ImageView rateButton;
	ImageView moreButton;
	private InterstitialAd interstitialAd;
	float rotationDegrees = 360.0f;

	public void openMarketLink(String appPackage) {
		Uri uri = Uri.parse(appPackage);

		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

		// NO_HISTORY keeps the store page out of the history once the user leaves it; the rate and
		// more handlers repeat this same flag set.
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		startActivity(goToMarket);
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// Each clause calls getActiveNetworkInfo again. With no active network the first test
		// fails and the rest are skipped, so no null value is dereferenced.
		return connectivityManager.getActiveNetworkInfo() != null
				&& connectivityManager.getActiveNetworkInfo().isAvailable()
				&& connectivityManager.getActiveNetworkInfo().isConnected();
	}

	public void loadInterstitialAd() {
		// Each call builds a new ad object with the unit id from the string resource full and
		// stores it in the field.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.full));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		// The listener is attached after loadAd and reads the field. The ad is shown from
		// onAdLoaded, so it appears over whatever screen is in front when loading finishes, which
		// may be the list screen started just after.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitialAd.show();
			}
		});
	}

	public void onClick(View v) {
		// Ids other than ad1 to ad8 match no case and do nothing.
		switch (v.getId()) {
		case R.id.ad1:
			openMarketLink("market://details?id=com.example.statuslovestatus");
			break;
		case R.id.ad2:
			openMarketLink("market://details?id=com.example.songplayer");
			break;
		case R.id.ad3:
			openMarketLink("market://details?id=com.example.video.statusvideo");
			break;
		case R.id.ad4:
			openMarketLink("market://details?id=com.example.wallpaper");
			break;
		case R.id.ad5:
			openMarketLink("market://details?id=com.example.friendshipstatus");
			break;
		case R.id.ad6:
			openMarketLink("market://details?id=com.example.video.hdvideoplayer");
			break;
		case R.id.ad7:
			openMarketLink("market://details?id=com.example.statusmaker");
			break;
		case R.id.ad8:
			openMarketLink("market://details?id=com.example.shayaristatus");
			break;
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		// Offline, neither ad view is asked to load.
		if (isNetworkAvailable()) {
			AdView mAdView = findViewById(R.id.adView);
			mAdView.loadAd(new AdRequest.Builder().build());
			NativeExpressAdView mAdViewn = findViewById(R.id.adViewn);
			mAdViewn.loadAd(new AdRequest.Builder().build());
		}

		startButton = findViewById(R.id.start);
		rateButton = findViewById(R.id.rate);
		moreButton = findViewById(R.id.more);

		// One loaded animation instance is started on all eight ne views.
		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.blinkanimation);
		findViewById(R.id.ad1).setOnClickListener(this);
		findViewById(R.id.ad2).setOnClickListener(this);
		findViewById(R.id.ad3).setOnClickListener(this);
		findViewById(R.id.ad4).setOnClickListener(this);
		findViewById(R.id.ad5).setOnClickListener(this);
		findViewById(R.id.ad6).setOnClickListener(this);
		findViewById(R.id.ad7).setOnClickListener(this);
		findViewById(R.id.ad8).setOnClickListener(this);
		findViewById(R.id.ne1).startAnimation(animation);
		findViewById(R.id.ne2).startAnimation(animation);
		findViewById(R.id.ne3).startAnimation(animation);
		findViewById(R.id.ne4).startAnimation(animation);
		findViewById(R.id.ne5).startAnimation(animation);
		findViewById(R.id.ne6).startAnimation(animation);
		findViewById(R.id.ne7).startAnimation(animation);
		findViewById(R.id.ne8).startAnimation(animation);

		startButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The interstitial load is only started here and finishes later, while the list
				// screen opens at once. Offline, a short toast appears and nothing opens.
				if (isNetworkAvailable()) {

					loadInterstitialAd();
					Intent intent = new Intent(Start.this, ListActivity.class);

					startActivity(intent);
				} else {
					Toast.makeText(Start.this, "Please Connect Internet",
							Toast.LENGTH_SHORT).show();

				}

			}
		});
		rateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Builds the store link from this app's own package name, read at runtime.
				Uri uri = Uri
						.parse("market://details?id="
								+ getApplicationContext().getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				startActivity(goToMarket);

			}
		});
		moreButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				// Opens a store search by publisher name instead of a single app page.
				Uri uri = Uri.parse("market://search?q=pub:Example Apps");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				startActivity(goToMarket);

			}

		});
	}

}
