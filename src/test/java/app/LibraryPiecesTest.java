/*
 * Robolectric tests for three pieces that run without the rest of the app: a transport-context row
 * writer on a bare SQLite table, a form-factor lookup keyed on a system feature, and an
 * update-info request made with no store service bound.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.storage.CacheOperation;
import app.storage.TransportContextUpdater;

import appupdate.AppUpdateManager;
import appupdate.AppUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tasks.TaskImpl;
import updateerrors.AppUpdateException;

/** Pieces of the library-shaped packages that run on their own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryPiecesTest {

    @Test
    public void nextRequestTimeIsInsertedOnceThenUpdated() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The table is built by hand in an in-memory database, with the columns that the
        // assertions below read.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)");
        i4.j_2 context = i4.s_2.a().b("cct").c(f4.d_2.VERY_LOW).a();
        // The second apply with the same context must update the existing row rather than insert a
        // new one, so the result is one row with next_request_ms 2000.
        new TransportContextUpdater(1000L, context).apply(db);
        new TransportContextUpdater(2000L, context).apply(db);
        Cursor rows = db.rawQuery("SELECT backend_name, priority, next_request_ms FROM transport_contexts", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("cct", rows.getString(0));
        assertEquals(s4.a_2.a(f4.d_2.VERY_LOW), rows.getInt(1));
        assertEquals(2000L, rows.getLong(2));
    }

    @Test
    public void formFactorIsTvOnATelevision() {
        Application app = RuntimeEnvironment.getApplication();
        // Without the television feature the lookup yields the empty string; once the shadow
        // package manager reports that feature, the same call yields "tv".
        assertEquals("", new CacheOperation(1).c(app));
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", new CacheOperation(1).c(app));
    }

    @Test
    public void updateInfoFailsWithMinusNineWhenNoStoreServiceIsBound() {
        Application app = RuntimeEnvironment.getApplication();
        TaskImpl task = (TaskImpl) new AppUpdateManager(new AppUpdateService(app), app).requestUpdateInfo();
        // Drains the main looper's queue so that work posted there runs before the task is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isComplete());
        assertEquals(-9, ((AppUpdateException) task.getException()).errorCode);
    }
}
