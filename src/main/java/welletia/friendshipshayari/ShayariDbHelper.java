/*
 * Ships a prebuilt SQLite file in the app's assets and copies it byte for byte into the app's
 * database folder when no openable database is found, then reads shayari rows by category from it.
 * onCreate and onUpgrade create nothing, so createDatabaseIfNeeded must run before
 * getShayarisByCategory. The static path is rewritten by every constructor call.
 */
package welletia.friendshipshayari;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ShayariDbHelper extends SQLiteOpenHelper {

	// static variable
	private static String databasePath = "/data/data/welletia.friendshipshayari/databases/";

	private static String databaseName = "ShayariDb.sqlite";
	private final Context context;

	public ShayariDbHelper(Context context) {
		super(context, databaseName, null, 1);
		this.context = context;
		// Swaps the hard-coded default for the platform's real database folder, keeping the
		// trailing slash that the path concatenations rely on.
		databasePath = context.getDatabasePath(databaseName).getParent() + "/";
	}

	private void copyDatabaseFromAssets() throws IOException {

		InputStream myInput = context.getAssets().open(databaseName);

		String outFileName = databasePath + databaseName;

		OutputStream myOutput = new FileOutputStream(outFileName);

		// Copies in 1 KB chunks until read returns 0 or -1; for example, a 2500-byte asset is
		// written as 1024, 1024 and 452 bytes.
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	public ArrayList<Shayari> getShayarisByCategory(int catId) {
		ArrayList<Shayari> shayariList = new ArrayList<Shayari>();
		// This one table serves every category. catId is an int, so the quoted value only ever
		// holds digits.
		String sql = "SELECT * FROM MorningShayari where Cat_id = "+"'"+catId+"'";
		SQLiteDatabase db = this.getWritableDatabase();
		
		Cursor cursor = db.rawQuery(sql, null);
		
		// An empty result skips the loop and returns an empty list. Each row's Morning_id, Shayari
		// and Cat_id columns fill a new Shayari.
		if(cursor.moveToFirst()){
			do{
				int mShayari_id = cursor.getInt(cursor.getColumnIndex("Morning_id"));
				String mShayariText = cursor.getString(cursor.getColumnIndex("Shayari"));
				int mCat_id = cursor.getInt(cursor.getColumnIndex("Cat_id"));
				Shayari shayari = new Shayari();
				shayari.setShayariId(mShayari_id);
				shayari.setShayariText(mShayariText);
				shayari.setCatId(mCat_id);
				shayariList.add(shayari);
			}while(cursor.moveToNext());
		}
		cursor.close();
		// Closing here means every call opens the database again.
		db.close();
		return shayariList;
	}

	// DB oparartion
	public void createDatabaseIfNeeded() {
		if (isDatabaseExists()) {
			Log.i("DB....", "database available....");
		} else {

			// empty database will create inside getWritableDatabase()
			this.getWritableDatabase();
			this.close();
			try {
				copyDatabaseFromAssets();
			} catch (IOException e) {
				// An IOException is rethrown as an unchecked Error, so callers are not asked to
				// handle it.
				throw new Error("Error copying database");
			}
			Log.i("DB..", "database created.....");
		}

	}

	public boolean isDatabaseExists() {
		SQLiteDatabase checkDb = null;
		try {
			// Existence is tested by opening the file read-write. Any SQLiteException counts as
			// missing, and the handle is closed at once, so only its null check is returned.
			String myPath = databasePath + databaseName;
			checkDb = SQLiteDatabase
					.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

		} catch (SQLiteException e) {

			Log.e("CheckDb", "DB not found");
		} finally {
			if (checkDb != null) {
				checkDb.close();

			}
			this.close();
		}

		return checkDb != null;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
