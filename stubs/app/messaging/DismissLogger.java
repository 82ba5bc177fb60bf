// Stand-in for in-app messaging's dismiss logging callback under another name: logs the dismiss for the
// installation id.
package app.messaging;

import com.google.android.gms.tasks.OnSuccessListener;

public class DismissLogger implements OnSuccessListener<Object> {

    public final display.MessageDisplayCallbacks.DismissType type;

    public DismissLogger(ImpressionManager manager, inapp.InAppMessage message, display.MessageDisplayCallbacks.DismissType type) {
        this.type = type;
    }

    @Override
    public void onSuccess(Object id) {
        util.Logging.log("Dismiss (" + type + ") by installation " + id);
    }
}
