// Stand-in for datatransport's SQLiteEventStore (obfuscated name): y = its protobuf encoding, j = record a dropped
// event (nothing reads the record in this build, as there is no transport backend, so none is kept); a_2 is its
// row/database function.
package p4;

public class t_2 {

    public static final f4.b_2 y = new f4.b_2("proto");

    public interface a_2 {
        Object apply(Object input);
    }

    public void j(long count, l4.c_2.a_2 reason, String logSource) {
    }
}
