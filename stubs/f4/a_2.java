// Stand-in for datatransport's Event (obfuscated name): its priority (the payload is not kept).
package f4;

public class a_2<T> {

    public final d_2 priority;

    public a_2(T payload, d_2 priority) {
        this.priority = priority;
    }
}
