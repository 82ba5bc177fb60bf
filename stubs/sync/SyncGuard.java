// Stand-in for datatransport's SynchronizationGuard under another name; CriticalSection is its critical section
// (execute).
package sync;

public class SyncGuard {

    public interface CriticalSection {
        Object execute();
    }
}
