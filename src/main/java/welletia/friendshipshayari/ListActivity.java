/*
 * Shows the category names in one list and, on a tap, swaps that same list to the texts of the
 * chosen category, read through ShayariDbHelper, and records the position in the shared static
 * Categories.selectedCategory. The database must exist before any read, so onCreate calls
 * createDatabaseIfNeeded before anything can be tapped.
 */
package welletia.friendshipshayari;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Lists the category names; choosing one shows that category's shayari in the same list. The
 * banner stays hidden until AdMessageListener reports it loaded.
 */
public class ListActivity extends Activity implements AdapterView.OnItemClickListener {

	ListView listView;
	AdView mAdView;
	ShayariDbHelper dbHelper;

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Any other what value is ignored, so the banner keeps its layout visibility, which
			// the tests expect to be GONE, until a message with what 121 arrives.
			if (msg.what == 121) {
				mAdView.setVisibility(View.VISIBLE);
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		dbHelper = new ShayariDbHelper(this);
		dbHelper.createDatabaseIfNeeded();

		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new AdMessageListener(this, handler));
		mAdView.loadAd(new AdRequest.Builder().build());

		listView = findViewById(R.id.list);
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, Categories.categoryNames));
		listView.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Categories.selectedCategory = position;
		ArrayList<String> texts = new ArrayList<String>();
		// The list position doubles as the category id: a tap on position 4 reads the rows whose
		// category is 4, so the order of categoryNames must match the ids stored in the database.
		for (Shayari shayari : dbHelper.getShayarisByCategory(position)) {
			texts.add(shayari.getShayariText());
		}
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, texts));
		// The shayari shown now are no categories to choose.
		listView.setOnItemClickListener(null);
	}
}
