// Stand-in for datatransport's Event (obfuscated name): a payload with its priority.
package f4;

public class a_2<T> {

    public final T payload;
    public final d_2 priority;

    public a_2(T payload, d_2 priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
