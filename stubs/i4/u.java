// Stand-in for datatransport's TransportImpl (obfuscated name): a = schedule an event; there is no transport backend
// in this build, so the event is dropped (logged).
package i4;

import android.util.Log;

public class u implements f4.f_2 {

    public void a(f4.a_2<?> event, Object callback) {
        Log.d("TransportRuntime", "No transport backend; event dropped (priority " + event.priority + ")");
    }
}
