/*
 * Shows the splash layout, then after splashDelay milliseconds (2000) starts Start and finishes
 * itself, so Back does not lead back to the splash.
 */
package welletia.friendshipshayari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplshScreen extends Activity {
	int splashDelay = 2000;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.spleshscreen);

		new Handler().postDelayed(new Runnable() {

			public void run() {

				Intent mainIntent = new Intent(SplshScreen.this, Start.class);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				SplshScreen.this.startActivity(mainIntent);

				finish();

			}

		}, splashDelay);
	}
}
