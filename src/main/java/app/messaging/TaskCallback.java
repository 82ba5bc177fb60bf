// Named by the code, absent from the first commit: remfrag122's update-check listener (kind 4); the same (kind, host) update-check listener as
// app.messaging.q.
package app.messaging;

public class TaskCallback extends app.messaging.q {

    public TaskCallback(int kind, Object target) {
        super(kind, target);
    }
}
