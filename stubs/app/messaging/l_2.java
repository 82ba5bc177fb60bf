// Stand-in for in-app messaging's listener registry (obfuscated name): e = the impression listeners, a = the executor
// they are told on; e_2 pairs a listener with its executor.
package app.messaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class l_2 {

    public final Map<FirebaseInAppMessagingImpressionListener, e_2> e = new LinkedHashMap<>();
    public Executor a;

    public static class e_2 {
        public final FirebaseInAppMessagingImpressionListener b;

        public e_2(FirebaseInAppMessagingImpressionListener listener) {
            this.b = listener;
        }
    }
}
