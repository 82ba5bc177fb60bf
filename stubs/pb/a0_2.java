// Stand-in for FCM's TopicOperation (obfuscated name): an operation ("S" subscribe, "U" unsubscribe) on a topic;
// c = its serialized form, as kept in the pending queue.
package pb;

public class a0_2 {

    public final String c;

    public a0_2(String operation, String topic) {
        this.c = operation + "!" + topic;
    }
}
