// Stand-in for Firestore's LocalStore under another name: mutation queue, remote document cache, target/batch
// tracker and local documents view.
package local;

public class LocalStore {

    public static int CONFIG;

    public MutationQueue mutationQueue;
    public DocumentCache documentCache;
    public BatchTracker batchTracker;
    public DocumentView documentView;

    public interface MutationQueue {
        void acknowledge(mutation.MutationBatch batch, proto.ByteData streamToken);

        void remove(mutation.MutationBatch batch);

        void checkConsistency();
    }

    public interface DocumentCache {
        model.Document get(model.DocumentKey key);

        void add(model.Document document, model.SnapshotVersion readTime);
    }

    public interface BatchTracker {
        void release(int batchId);
    }
}
