// Stand-in for Firestore's QueryListener under its obfuscated name: a query, its options and its listener.
package ka;

import com.google.firebase.firestore.EventListener;

public class e0_2 {
    public final d0_2 query;
    public final n_2.a_2 options;
    public final EventListener<m0_2> listener;

    public e0_2(d0_2 query, n_2.a_2 options, EventListener<m0_2> listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }
}
