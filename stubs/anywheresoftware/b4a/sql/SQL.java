// Runtime replacement (stand-in for the B4A runtime's SQL): an SQLite database with its cursor wrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	/** Opens dir/fileName (closing the database opened before, if any). */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		if (db != null && db.isOpen())
			db.close();
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public void Close() {
		db.close();
	}

	public Cursor ExecQuery(String query) {
		return ExecQuery2(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	/** The first column of the first row, or null when there is no row. */
	public String ExecQuerySingleResult(String query) {
		return ExecQuerySingleResult2(query, null);
	}

	public String ExecQuerySingleResult2(String query, String[] args) {
		Cursor c = db.rawQuery(query, args);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public String GetString2(int column) {
			return getObject().getString(column);
		}

		public void Close() {
			getObject().close();
		}
	}
}
