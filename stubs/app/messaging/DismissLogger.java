// Stand-in for in-app messaging's dismiss logging callback under another name: logs the dismiss for the
// installation id.
package app.messaging;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public class DismissLogger implements OnSuccessListener<Object> {

    public final ImpressionManager manager;
    public final inapp.InAppMessage message;
    public final display.MessageDisplayCallbacks.DismissType type;

    public DismissLogger(ImpressionManager manager, inapp.InAppMessage message, display.MessageDisplayCallbacks.DismissType type) {
        this.manager = manager;
        this.message = message;
        this.type = type;
    }

    @Override
    public void onSuccess(Object id) {
        Log.d("FIAM.Headless", "Dismiss (" + type + ") by installation " + id);
    }
}
