// Stand-in for datatransport's SynchronizationGuard under another name; SuccessListener is its critical section
// (execute).
package sync;

public class ResultCallbacks {

    public interface SuccessListener {
        Object execute();
    }
}
