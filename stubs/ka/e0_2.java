// Stand-in for Firestore's QueryListener under its obfuscated name: a query and its listener (the options are not kept:
// the local store has no metadata changes).
package ka;

import com.google.firebase.firestore.EventListener;

public class e0_2 {
    public final d0_2 query;
    public final EventListener<m0_2> listener;

    public e0_2(d0_2 query, n_2.a_2 options, EventListener<m0_2> listener) {
        this.query = query;
        this.listener = listener;
    }
}
