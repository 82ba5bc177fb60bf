// Stand-in for Firestore's MutationBatch under another name: batch id, mutations and the keys they write.
package mutation;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MutationBatch {

    public final int batchId;
    public final List<Mutation> mutations;

    public MutationBatch(int batchId, List<Mutation> mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }

    public Set<model.DocumentKey> getKeys() {
        Set<model.DocumentKey> keys = new LinkedHashSet<>();
        for (Mutation m : mutations) {
            keys.add(m.key);
        }
        return keys;
    }
}
