// Stand-in for in-app messaging's display callbacks' metrics side under another name: installations, the background
// executor, the listener registry, and logEvent (analytics does nothing here: the event is only logged).
package app.messaging;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.concurrent.Executor;

public class ImpressionManager {

    public FirebaseInstallationsApi installations;
    public Executor executor;
    public ListenerRegistry listeners;

    public void logEvent(inapp.InAppMessage message, String event, boolean conversion) {
        util.Logging.log("Sending event=" + event + " conversion=" + conversion);
    }
}
