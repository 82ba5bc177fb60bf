// Stand-in for in-app messaging's installation-id callback of an impression (renamed): logs the impression for the id.
package impressions;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public class ImpressionCallback implements OnSuccessListener<Object> {

    public final app.messaging.o0_2 manager;
    public final ib.i_2 message;

    public ImpressionCallback(app.messaging.o0_2 manager, ib.i_2 message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void onSuccess(Object id) {
        Log.d("FIAM.Headless", "Impression of message by installation " + id);
    }
}
