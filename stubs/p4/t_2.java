// Stand-in for datatransport's SQLiteEventStore (obfuscated name): y = its protobuf encoding, j = record a dropped
// event (counted in memory here); a_2 is its row/database function.
package p4;

import java.util.HashMap;
import java.util.Map;

public class t_2 {

    public static final f4.b_2 y = new f4.b_2("proto");

    public final Map<String, Long> dropped = new HashMap<>();

    public interface a_2 {
        Object apply(Object input);
    }

    public void j(long count, l4.c_2.a_2 reason, String logSource) {
        synchronized (dropped) {
            String key = logSource + "/" + reason;
            Long before = dropped.get(key);
            dropped.put(key, (before == null ? 0 : before) + count);
        }
    }
}
