// Stand-in for FCM's TopicsSubscriber (obfuscated name): h = the topics store, e = the pending completion sources
// per queued operation; e() works through the queue: here topic operations complete at once (recorded locally),
// so each queued operation's sources are completed and the operation leaves the queue.
package pb;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.TaskCompletionSource;

public class d0_2 {

    public final b0 h;
    public final Map<String, ArrayDeque<TaskCompletionSource<Void>>> e = new HashMap<>();

    public d0_2(b0 store) {
        this.h = store;
    }

    public boolean e() {
        while (true) {
            String item;
            synchronized (h) {
                synchronized (h.a.d) {
                    item = h.a.d.poll();
                }
            }
            if (item == null) {
                return true;
            }
            ArrayDeque<TaskCompletionSource<Void>> sources;
            synchronized (e) {
                sources = e.remove(item);
            }
            if (sources != null) {
                for (TaskCompletionSource<Void> source : sources) {
                    source.trySetResult(null);
                }
            }
        }
    }
}
