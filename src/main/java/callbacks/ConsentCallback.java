// Named by the code, absent from the first commit: remfrag106's update-check listener (kind 2); the same (kind, host) update-check listener as
// app.messaging.q.
package callbacks;

public class ConsentCallback extends app.messaging.q {

    public ConsentCallback(int kind, Object target) {
        super(kind, target);
    }
}
