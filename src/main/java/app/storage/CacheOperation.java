/*
 * Gathers several unrelated callbacks in one class, with the kind field choosing the branch inside
 * run and apply. c maps the device's system features to a form-factor label. then unwraps a task
 * result into an entry, null or an exception, run logs a write message, and apply turns a Cursor
 * into either a list of built records or a has-rows flag.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CacheOperation implements MetricsDbTask.TaskCallback, rb.f_2.a_2, Continuation, xc.a_2 {
    /**
     * Only run and apply read this. In apply, 0 selects row conversion and any other value selects
     * the row-count check. In run, 4 selects the rate-limiter message.
     */
    public final int kind;

    public CacheOperation(int kind) {
        this.kind = kind;
    }

    /**
     * Returns at the first matching feature, so a device reporting both television and watch gets
     * tv. The SDK_INT test short-circuits, so automotive is only queried on API 23 and up and
     * embedded on 26 and up.
     */
    @Override
    public final String c(Context context) {
        boolean isEmbedded = false;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            isEmbedded = true;
        }
        if (isEmbedded) {
            return "embedded";
        }
        return "";
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                com.google.firebase.inappmessaging.internal.Logging.logd("Rate limiter client write success");
                return;
            default:
                com.google.firebase.inappmessaging.internal.Logging.logd("Wrote to cache");
                return;
        }
    }

    /**
     * Returns the entry when entry.b() is true. Otherwise a true entry.h() gives null, and a false
     * one throws UNAVAILABLE, which fails the task the continuation produces.
     */
    @Override
    public final Object then(Task task) throws FirebaseFirestoreException {
        na.h_2 entry = (na.h_2) task.getResult();
        if (!entry.b()) {
            if (!entry.h()) {
                throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
            }
            entry = null;
        }
        return entry;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 0:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Column 0 is never read, and an empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    i4.j_2.a_2 builder = i4.s_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(s4.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Column 3 is Base64 text decoded with flag 0 (Base64.DEFAULT). A null column
                    // is kept as null and never reaches decode.
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.a());
                }
                return arrayList;
            default:
                // A count of 3 leaves z true, while a count of 0 flips it to false.
                if (((Cursor) obj).getCount() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
