// Stand-in for datatransport's SQLiteEventStore under another name (the same store as p4.t_2): getDatabase = its
// database (an in-memory SQLite database with the context table here), getContextId = the row id of a transport
// context, timeSource = its clock; TaskCallback is its database function, KeyValuePair a metadata pair.
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.index.EventContext;

public class MetricsDbTask extends p4.t_2 {

    public static final logging.TaskLogger LOGGER = new logging.TaskLogger("proto");

    public final Clock timeSource = System::currentTimeMillis;
    private SQLiteDatabase database;

    public interface TaskCallback extends p4.t_2.a_2 {
    }

    public interface Clock {
        long now();
    }

    public static final class KeyValuePair {
        public KeyValuePair(String key, String value) {
        }
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                    + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)");
        }
        return database;
    }

    public static Long getContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.b(), String.valueOf(s4.a_2.a(context.d()))}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
