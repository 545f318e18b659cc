/*
 * Wraps an SQLiteDatabase: query runs a SqlQuery's text with its string arguments bound through a
 * cursor factory, and the transaction methods pass straight to the database. Callers must invoke
 * assertNotMainThread themselves, because query does not check the thread.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

/**
 * A local SQLite database whose queries must not run on the main thread.
 */
public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Runs the query; a null argument is bound as SQL NULL. */
    public Cursor query(SqlQuery query) {
        // Binding happens inside the factory because rawQueryWithFactory is given null selection
        // arguments.
        return db.rawQueryWithFactory((database, driver, editTable, sqLiteQuery) -> {
            for (int i = 0; i < query.args.length; i++) {
                if (query.args[i] == null) {
                    // Bind positions start at 1, so array slot i fills parameter i + 1; for
                    // example, args[0] fills the first '?'.
                    sqLiteQuery.bindNull(i + 1);
                } else {
                    sqLiteQuery.bindString(i + 1, query.args[i]);
                }
            }
            return new android.database.sqlite.SQLiteCursor(driver, editTable, sqLiteQuery);
        }, query.sql, null, null);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
