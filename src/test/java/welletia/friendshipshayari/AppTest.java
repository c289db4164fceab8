/*
 * Runs the app under Robolectric and checks its screens end to end: the splash timing, the Start
 * screen's buttons, promo icons, store links and ads, the online and offline paths of the start
 * button, the list screen's two stages, and the database helper. Ads come from the stub SDK
 * classes, which post their loads to the main looper, so a test sees a loaded ad only after
 * advance() idles that looper. Most tests reach the list screen by building it from the Intent
 * that the Start button would send.
 */
package welletia.friendshipshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Adapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static Start start(Intent intent) {
		// The blink animation repeats without end: its frames run only as a test advances time.
		ShadowChoreographer.setPaused(true);
		// setup() takes the activity through create, start, postCreate, resume and visible, so its
		// views report isShown() and its click handlers work.
		return Robolectric.buildActivity(Start.class, intent).setup().get();
	}

	private static Start start() {
		return start(null);
	}

	/** Lets a second pass, a frame at a time. */
	private static void advance() {
		// 60 steps of 16 ms move the clock 960 ms; the first step already runs tasks posted for
		// now, such as the stub ad loads.
		for (int frame = 0; frame < 60; frame++) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		}
	}

	private ListActivity listFromStart() {
		// Building the list from the Intent the click produced makes it start as the app would
		// start it.
		Intent intent = click(start(), R.id.start);
		return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
	}

	private int id(String name) {
		// Looks ids up by name at run time so loops can reach ad1 to ad8 and ne1 to ne8 without
		// naming each R.id field; an unknown name gives 0.
		return app.getResources().getIdentifier(name, "id", app.getPackageName());
	}

	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity hands back the oldest Intent started and not yet taken, or null
		// if the click started nothing, which the offline test relies on.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertStoreLink(String uri, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	private static String adText(Activity activity, int id) {
		// In the stub, ad views are TextViews, so their text tells whether a load ran: "Ad" after
		// one, no text before.
		return ((AdView) activity.findViewById(id)).getText().toString();
	}

	private static List<Object> items(ListActivity list) {
		// Reads whatever adapter the list holds now, so after a category tap it returns shayari
		// texts rather than category names.
		Adapter adapter = list.listView.getAdapter();
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add(adapter.getItem(i));
		}
		return items;
	}

	@Test
	public void launcherShowsSplashThenOpensStart() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).create().get();
		// The first child of the content frame is the splash's root view, which must be a TextView
		// showing the app name.
		View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(app.getString(R.string.app_name), ((TextView) content).getText().toString());

		// Idling 1999 ms and then 1 ms more pins the splash delay to exactly 2000 ms: nothing may
		// start before it, and Start must start at it.
		ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Start.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertTrue(start(next).findViewById(R.id.start).isShown());
	}

	@Test
	public void startShowsButtonsPromosBlinkingMarksAndAds() {
		Start start = start();
		for (int id : new int[] { R.id.start, R.id.rate, R.id.more }) {
			assertTrue(start.findViewById(id).isShown());
		}
		for (int i = 1; i <= 8; i++) {
			assertTrue(start.findViewById(id("ad" + i)).isShown());
			assertEquals(Animation.INFINITE,
					start.findViewById(id("ne" + i)).getAnimation().getRepeatCount());
		}
		// The two banners post their loads, so their placeholder text appears only after the
		// looper has run.
		advance();
		assertEquals("Ad", adText(start, R.id.adView));
		assertEquals("Ad", adText(start, R.id.adViewn));
	}

	@Test
	public void startButtonOnlineShowsInterstitialAndOpensList() {
		Start start = start();
		Intent intent = click(start, R.id.start);
		assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
		// The interstitial shows only after its posted load completes; the stub dialog's message
		// is the ad unit id, so it must equal the string resource full.
		advance();
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ad.isShowing());
		assertEquals(start.getString(R.string.full), shadowOf(ad).getMessage().toString());
	}

	@Test
	public void offlineStartAsksNoAdsAndStartButtonOnlyToasts() {
		ConnectivityManager manager = (ConnectivityManager) app
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is the plain offline case.
		shadowOf(manager).setActiveNetworkInfo(null);
		Start start = start();
		// Offline, the click must start no activity at all, only show the toast.
		assertNull(click(start, R.id.start));
		assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());

		// A network that is there but not connected counts as offline too.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.DISCONNECTED));
		assertNull(click(start, R.id.start));
		advance();
		// Empty ad text after advance() shows that no loadAd ran while offline, and no dialog
		// shows that no interstitial was shown.
		assertEquals("", adText(start, R.id.adView));
		assertEquals("", adText(start, R.id.adViewn));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateOpensTheAppsOwnListing() {
		assertStoreLink("market://details?id=welletia.friendshipshayari", click(start(), R.id.rate));
	}

	@Test
	public void moreOpensThePublishersApps() {
		assertStoreLink("market://search?q=pub:Example Apps", click(start(), R.id.more));
	}

	@Test
	public void promoIconsOpenTheirOwnStoreLinks() {
		String[] apps = { "statuslovestatus", "songplayer", "video.statusvideo", "wallpaper",
				"friendshipstatus", "video.hdvideoplayer", "statusmaker", "shayaristatus" };
		Start start = start();
		for (int i = 0; i < apps.length; i++) {
			// Icon adN must open the app at index N-1: ad1 opens statuslovestatus and ad8 opens
			// shayaristatus, both under the com.example. prefix.
			assertStoreLink("market://details?id=com.example." + apps[i], click(start, id("ad" + (i + 1))));
		}
	}

	@Test
	public void listShowsCategoriesThenTheChosenCategorysShayari() {
		ListActivity list = listFromStart();
		assertEquals(Arrays.asList((Object[]) Categories.categoryNames), items(list));

		// Position 4 picks the fifth category; the two expected texts are the rows the shipped
		// database holds for category 4.
		list.listView.performItemClick(null, 4, 4);
		assertEquals(4, Categories.selectedCategory);
		List<Object> shayari = Arrays.asList((Object) "A true friend walks in when the whole world walks out.",
				"Friends are the family we choose with our hearts.");
		assertEquals(shayari, items(list));

		// A shayari tapped now is no category choice.
		list.listView.performItemClick(null, 0, 0);
		assertEquals(4, Categories.selectedCategory);
		assertEquals(shayari, items(list));
	}

	@Test
	public void eachCategoryReadsOnlyItsOwnRows() {
		ShayariDbHelper helper = new ShayariDbHelper(app);
		helper.createDatabaseIfNeeded();
		for (int category = 0; category < Categories.categoryNames.length; category++) {
			List<Shayari> rows = helper.getShayarisByCategory(category);
			// Every listed category must have exactly two rows, and id 20, past the categories,
			// none, so the query must filter by category rather than return all rows.
			assertEquals(2, rows.size());
			for (Shayari shayari : rows) {
				assertEquals(category, shayari.catId);
			}
		}
		assertTrue(helper.getShayarisByCategory(20).isEmpty());
	}

	@Test
	public void databaseAlreadyPresentIsNotCopiedAgain() {
		File file = app.getDatabasePath("ShayariDb.sqlite");
		file.getParentFile().mkdirs();
		// Puts a database holding one row for category 4 at the helper's path; had the helper
		// copied its own file over it, category 4 would give two rows, not this one.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		db.execSQL("CREATE TABLE MorningShayari(Morning_id INTEGER PRIMARY KEY, Shayari TEXT, Cat_id INTEGER)");
		ContentValues row = new ContentValues();
		row.put("Shayari", "kept");
		row.put("Cat_id", 4);
		db.insert("MorningShayari", null, row);
		db.close();

		ShayariDbHelper helper = new ShayariDbHelper(app);
		helper.createDatabaseIfNeeded();
		List<Shayari> rows = helper.getShayarisByCategory(4);
		assertEquals(1, rows.size());
		assertEquals("kept", rows.get(0).getShayariText());
	}

	@Test
	public void listBannerShowsWhenItsLoadedMessageArrives() {
		ListActivity list = listFromStart();
		// The layout starts the banner GONE; it turns VISIBLE only once the stub's posted load has
		// called the listener.
		assertEquals(View.GONE, list.mAdView.getVisibility());
		advance();
		assertEquals(View.VISIBLE, list.mAdView.getVisibility());
	}
}
