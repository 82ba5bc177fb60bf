// Stand-in for FCM's topics sync task under another name: start begins syncing the pending topic operations (topic
// operations are recorded locally and complete at once here, so starting only marks it started).
package sync;

public class SyncJob {

    public boolean started;

    public void start() {
        started = true;
    }
}
