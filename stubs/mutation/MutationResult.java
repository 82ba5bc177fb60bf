// Stand-in for Firestore's MutationResult under another name: values = the transform results.
package mutation;

import java.util.ArrayList;
import java.util.List;

public class MutationResult {

    public final List<Object> values = new ArrayList<>();
}
