// Named by the code, absent from the first commit: the update-check listener of remfrag114 (kind 3) and remfrag117 (kind 6); the same (kind, host) update-check listener as
// app.messaging.q.
package callbacks;

public class TaskCallback extends app.messaging.q {

    public TaskCallback(int kind, Object target) {
        super(kind, target);
    }
}
