// Stand-in for FCM's TopicsStore (obfuscated name): a = the queue of pending topic operations.
package pb;

public class b0 {

    public final y_2 a;

    public b0(y_2 queue) {
        this.a = queue;
    }
}
