package work;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import database.Database;

/**
 * Inserts preference rows into the Preference table; conflict 5 replaces a row with the same key,
 * 1 (and any other) fails on it.
 */
public final class InsertAdapter {
    public final Database database;
    public final int conflict;

    public InsertAdapter(Database database, int conflict) {
        this.database = database;
        this.conflict = conflict;
    }

    public void insert(PreferenceEntry entry) {
        ContentValues values = new ContentValues();
        values.put("key", entry.key);
        values.put("long_value", entry.value);
        database.db.insertWithOnConflict("Preference", null, values,
                conflict == 5 ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_ABORT);
    }
}
