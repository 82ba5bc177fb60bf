// Stand-in for FCM's SharedPreferencesQueue (obfuscated name): d = the queued items, c = the item separator (never
// inside an item), e = the executor that writes the queue.
package pb;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class y_2 {

    public final ArrayDeque<String> d = new ArrayDeque<>();
    public final String c;
    public final Executor e;

    public y_2(String separator, Executor executor) {
        this.c = separator;
        this.e = executor;
    }
}
