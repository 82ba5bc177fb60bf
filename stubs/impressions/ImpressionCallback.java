// Stand-in for in-app messaging's installation-id callback of an impression (renamed): logs the impression for the id.
package impressions;

import com.google.android.gms.tasks.OnSuccessListener;

public class ImpressionCallback implements OnSuccessListener<Object> {

    public ImpressionCallback(app.messaging.o0_2 manager, ib.i_2 message) {
    }

    @Override
    public void onSuccess(Object id) {
        util.Logging.log("Impression of message by installation " + id);
    }
}
