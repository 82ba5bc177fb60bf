// Stand-in for Firestore's Mutation under another name: key, and applyResult (applies the acknowledged write to the
// document; these stand-ins carry no field values, so there is nothing to change).
package mutation;

public class Mutation {

    public final model.DocumentKey key;

    public Mutation(model.DocumentKey key) {
        this.key = key;
    }

    public void applyResult(model.Document document, MutationResult result) {
    }
}
