// Stand-in for FCM's topics sync task under another name: start begins syncing the pending topic operations (topic
// operations are recorded locally and complete at once here, so there is nothing to start).
package sync;

public class SyncJob {

    public void start() {
    }
}
