// Stand-in for in-app messaging's display-callbacks impression logger (obfuscated name): c = installations, g = the
// background executor, f = the listener registry, b = log an event for a message (analytics does nothing here).
package app.messaging;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.concurrent.Executor;

public class o0_2 {

    public FirebaseInstallationsApi c;
    public Executor g;
    public l_2 f;

    public void b(ib.i_2 message, String event, boolean conversion) {
        util.Logging.log("Sending event=" + event + " conversion=" + conversion);
    }
}
