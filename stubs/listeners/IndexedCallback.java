// Stand-in for in-app messaging's merged installation-id callback under another name: kind 2 logs a click for the id.
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public class IndexedCallback implements OnSuccessListener<Object> {

    public final int kind;
    public final Object manager;
    public final Object message;

    public IndexedCallback(int kind, Object manager, Object message) {
        this.kind = kind;
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void onSuccess(Object id) {
        Log.d("FIAM.Headless", "Click by installation " + id);
    }
}
