/*
 * Wraps an SQLite file named afmsg.db and returns a cursor over the uid and msg columns of every
 * row in its data table. Call open first, since getAllCurser reads the database that open obtains,
 * and call close when done.
 */
package com.melvero.mmsg;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper {
	public static final String Column_id = "uid";
	public static final String Column_msg = "msg";
	public static final String DATABASE_NAME = "afmsg.db";
	public static final int DATABASE_VERSION = 2;
	public static final String DATABASE_TABLE = "data";
	String[] columns = new String[] { Column_id, Column_msg };
	private final Context ourContext;
	private SQLiteDatabase ourDatabase;
	private DBHelper ourHelper;

	public DbHelper(Context c) {
		ourContext = c;

	}

	public DbHelper open() {
		ourHelper = new DBHelper(ourContext);
		ourDatabase = ourHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		ourHelper.close();
	}

	/**
	 * Queries the whole table with no filter or sort. If the query throws, it logs the exception
	 * and returns null.
	 */
	public Cursor getAllCurser() {
		Cursor c = null;
		try {
			c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null,
					null, null);

		} catch (Exception e) {
			Log.d("error", e.toString());
		}
		return c;
	}

	/**
	 * onCreate and onUpgrade are empty, so the table must already exist in the file when the
	 * helper opens it.
	 */
	private static class DBHelper extends SQLiteOpenHelper {

		public DBHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

	}
}
