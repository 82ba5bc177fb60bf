// Named by the code, absent from the first commit: remfrag108's update-check listener (kind 3); the same (kind, host) update-check listener as
// app.messaging.q.
package index;

public class ImpressionManager extends app.messaging.q {

    public ImpressionManager(int kind, Object target) {
        super(kind, target);
    }
}
