// Stand-in for Firestore's Overlay under another name: the pending mutation of a document and its batch id.
package changes;

public class Record {

    private final model.Key key;
    private final Object mutation;
    private final int batchId;

    public Record(model.Key key, Object mutation, int batchId) {
        this.key = key;
        this.mutation = mutation;
        this.batchId = batchId;
    }

    public model.Key getKey() {
        return key;
    }

    public Object getMutation() {
        return mutation;
    }

    public int getBatchId() {
        return batchId;
    }
}
