// Stand-in for in-app messaging's merged installation-id callback under another name: kind 2 logs a click for the id.
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public class IndexedCallback implements OnSuccessListener<Object> {

    public IndexedCallback(int kind, Object manager, Object message) {
    }

    @Override
    public void onSuccess(Object id) {
        util.Logging.log("Click by installation " + id);
    }
}
