/*
 * Keeps video records in one SQLite table, VIDEOS, inside ProductionApp.sqlite, through a
 * SQLiteOpenHelper that creates the table the first time the file is opened. open() must run
 * before any query, because every method uses the static db handle it sets; all DBAdapter
 * instances share that handle, so the most recent open wins. Query methods copy cursor rows onto
 * Videos objects. Only getVideos prefixes file names with the external storage "/videos/"
 * directory.
 */
package com.wellato.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.wellato.models.Videos;

import java.util.ArrayList;

public class DBAdapter {

	public static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "ProductionApp.sqlite";
	private static final String TABLE_VIDEO = "VIDEOS";
	private static final String ID = "ID";
	private static final String TITLE = "TITLE";
	private static final String DESCRIPTION = "DESCRIPTION";
	private static final String URL = "URL";
	private static final String FILE_NAME = "FILE_NAME";
	private static final String TYPE = "TYPE";
	private DatabaseHelper DBHelper;
	/**
	 * Static, so it is shared by every adapter instance and assigned only by open().
	 */
	private static SQLiteDatabase db;
	private final Context context;
	/**
	 * ID is assigned by SQLite; the other columns are unconstrained TEXT, so identical rows can be
	 * stored, and callers check with isExists or isDownloaded first.
	 */
	private static final String CREATE_TABLE_VIDEOS = "create table "
			+ TABLE_VIDEO + " (ID integer primary key autoincrement, "
			+ TITLE + " TEXT," + DESCRIPTION + " TEXT," + URL
			+ " TEXT," + FILE_NAME + " TEXT," + TYPE + " TEXT );";

	public DBAdapter(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when the database file does not exist yet.
			db.execSQL(CREATE_TABLE_VIDEOS);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

	}

	// ---opens the database---
	public DBAdapter open() throws SQLException {
		// Creates or opens the file; an SQLiteException propagates if it cannot be opened for
		// writing.
		db = DBHelper.getWritableDatabase();
		return this;
	}
	/**
	 * Deletes every row but keeps the table and its schema.
	 */
	public void dropTable() {
		db.execSQL(" DELETE FROM " + TABLE_VIDEO);
		Log.d("table deleted", TABLE_VIDEO);
	}
	// ---closes the database---
	public void close() {
		DBHelper.close();
	}

	/**
	 * Counts rows matching URL, description, type and title together; 0 means no such row, so
	 * callers can treat any value above 0 as present.
	 */
	public long isExists(Videos Video) {
		Cursor cursor = db.query(TABLE_VIDEO, new String[]{"count(url)"},
				URL + "=?" + " AND " +
						DESCRIPTION + "=?" + " AND " +
						TYPE + "=?" + " AND " +
						TITLE + "=?",
				new String[]{String.valueOf(Video.url), String.valueOf(Video.description),
						String.valueOf(Video.type), String.valueOf(Video.title)}, null,
				null, null);

		int numbersOfrows = 0;
		if (cursor.moveToFirst()) {
			numbersOfrows = cursor.getInt(0);

		}
		cursor.close();
		return numbersOfrows;


	}
	/**
	 * Matches on URL alone, so rows with other titles or types still count.
	 */
	public long isDownloaded(Videos Video) {
		Cursor cursor = db.query(TABLE_VIDEO, new String[]{"count(url)"},
				URL + "=?",
				new String[]{String.valueOf(Video.url)}, null,
				null, null);

		int numbersOfrows = 0;
		if (cursor.moveToFirst()) {
			numbersOfrows = cursor.getInt(0);

		}
		cursor.close();
		return numbersOfrows;


	}
	/**
	 * ID is left out so SQLite assigns it; the return value is the new row id, or -1 if the insert
	 * fails.
	 */
	public long insertVideo(Videos Video) {
		ContentValues values = new ContentValues();
		values.put(TITLE, Video.title);
		values.put(DESCRIPTION, Video.description);
		values.put(TYPE, Video.type);
		values.put(URL, Video.url);
		values.put(FILE_NAME, Video.file_name);
		return db.insert(TABLE_VIDEO, null, values);
	}

	/**
	 * Selects the row by Video.id and returns how many rows changed, 0 when no row has that id.
	 */
	public long updateVideo(Videos Video) {
		ContentValues values = new ContentValues();
		values.put(TITLE, Video.title);
		values.put(DESCRIPTION, Video.description);
		values.put(TYPE, Video.type);
		values.put(URL, Video.url);
		values.put(FILE_NAME, Video.file_name);
		return db.update(TABLE_VIDEO, values, ID + "='" + Video.id + "'", null);
	}

	/**
	 * Returns the number of rows deleted.
	 */
	public long deleteVideo(Videos Video) {
		return db.delete(TABLE_VIDEO, ID + "=" + Video.id, null);
	}
	/**
	 * Removes every row with this URL, including duplicates.
	 */
	public long deleteByVideoUrl(String videourl) {
		return db.delete(TABLE_VIDEO, URL + "=?", new String[]{videourl});
	}


	/**
	 * "All" selects every row, and any other value must equal TYPE exactly; type must not be null,
	 * because equals is called on it. A stored FILE_NAME "a.mp4" comes back as "<external storage
	 * path>/videos/a.mp4".
	 */
	public ArrayList<Videos> getVideos(String type) {
		ArrayList<Videos> lst = new ArrayList<Videos>();
		Videos video;
		String sl;
		String[] args;
		if (type.equals("All")) {
			sl = null;
			args = null;
		} else {
			sl = TYPE + "=?";
			args = new String[]{type};
		}
		Cursor c = db.query(TABLE_VIDEO, new String[]{"*"}, sl, args,
				null, null, null);
		c.moveToFirst();
		// With no rows, the list is returned empty.
		if (c.getCount() > 0) {
			c.moveToFirst();
			do {
				video = new Videos();
				video.id = c.getInt(c.getColumnIndex(ID));
				video.title = c.getString(c.getColumnIndex(TITLE));
				video.description = c.getString(c
						.getColumnIndex(DESCRIPTION));
				video.type = c.getString(c.getColumnIndex(TYPE));
				video.url = c.getString(c.getColumnIndex(URL));
				video.file_name = Environment.getExternalStorageDirectory()
						.toString()
						+ "/videos/"
						+ c.getString(c.getColumnIndex(FILE_NAME));

				lst.add(video);
			} while (c.moveToNext());
		}
		if (!c.isClosed()) {
			c.close();
		}
		return lst;
	}

	/**
	 * Never returns null: if no row has this id, the returned Videos keeps its default field
	 * values.
	 */
	public Videos getVideo(long id) {
		Videos video;
		Cursor c = db.query(TABLE_VIDEO, new String[]{"*"}, ID + "=" + id,
				null, null, null, null);
		video = new Videos();
		c.moveToFirst();
		if (c.getCount() > 0) {
			c.moveToFirst();
			video.id = c.getInt(c.getColumnIndex(ID));
			video.title = c.getString(c.getColumnIndex(TITLE));
			video.description = c.getString(c
					.getColumnIndex(DESCRIPTION));
			video.type = c.getString(c.getColumnIndex(TYPE));
			video.url = c.getString(c.getColumnIndex(URL));
			video.file_name = c.getString(c.getColumnIndex(FILE_NAME));
		}
		c.close();
		return video;
	}

	public Videos getVideoByURL(String url) {
		Videos video;
		Cursor c = db.query(TABLE_VIDEO, new String[]{"*"}, URL + "=?",
				new String[]{String.valueOf(url)}, null,
				null, null);
		video = new Videos();
		c.moveToFirst();
		// Only the first matching row is read when several rows share a URL.
		if (c.getCount() > 0) {
			c.moveToFirst();
			video.id = c.getInt(c.getColumnIndex(ID));
			video.title = c.getString(c.getColumnIndex(TITLE));
			video.description = c.getString(c
					.getColumnIndex(DESCRIPTION));
			video.type = c.getString(c.getColumnIndex(TYPE));
			video.url = c.getString(c.getColumnIndex(URL));
			video.file_name = c.getString(c.getColumnIndex(FILE_NAME));
		}
		c.close();
		return video;
	}

	/**
	 * Returns every stored URL in cursor order, logging each one.
	 */
	public ArrayList<String> getAllVideos() {
		ArrayList<String> mUrls = new ArrayList<>();
		String Url;
		Cursor c = db.rawQuery(" SELECT URL FROM " + TABLE_VIDEO, null);
		c.moveToFirst();
		if (c.getCount() > 0) {
			c.moveToFirst();
			do {
				Url = c.getString(c.getColumnIndex(URL));
				mUrls.add(Url);
				Log.d("url", String.valueOf(Url));
			} while (c.moveToNext());

		}
		c.close();
		return mUrls;

	}

}
