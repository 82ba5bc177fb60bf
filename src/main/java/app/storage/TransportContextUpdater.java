/*
 * Writes a next-request time for one transport context into the transport_contexts table as an
 * update-or-insert, using the SQLiteDatabase passed to apply.
 */
package app.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextUpdater implements MetricsDbTask.TaskCallback {
    public final long nextRequestMs;
    public final i4.s_2 transportContext;

    public TransportContextUpdater(long nextRequestMs, i4.s_2 transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    /**
     * Matches rows on backend_name and the int that s4.a_2.a derives from transportContext.d().
     * The where-clause arguments are strings, so that int goes through String.valueOf, while the
     * insert stores it as an Integer. Both branches return null.
     */
    @Override
    public final Object apply(Object obj) {
        long nextRequestMs = this.nextRequestMs;
        i4.s_2 transportContext = this.transportContext;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        // Insert the row when no existing row was updated
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.b(), String.valueOf(s4.a_2.a(transportContext.d()))}) < 1) {
            // contentValues still holds next_request_ms from above, so the inserted row gets all
            // three columns.
            contentValues.put("backend_name", transportContext.b());
            contentValues.put("priority", Integer.valueOf(s4.a_2.a(transportContext.d())));
            database.insert("transport_contexts", null, contentValues);
            return null;
        }
        return null;
    }
}
