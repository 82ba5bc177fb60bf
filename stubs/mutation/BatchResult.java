// Stand-in for Firestore's MutationBatchResult under another name: the batch, commit version, per-write results,
// stream token and per-document versions.
package mutation;

public class BatchResult {

    public Object batch;
    public model.SnapshotVersion commitVersion;
    public Object results;
    public Object streamToken;
    public Object docVersions;
}
