// Stand-in for Firestore's per-app component under its obfuscated name: a = the instances by database name,
// b..f = what a new FirebaseFirestore is made from (app, context, providers; the local store needs none of them).
package ia;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class g {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final Object b;
    public final Object c = null;
    public final Object d = null;
    public final Object e = null;
    public final Object f = null;

    public g(Object app) {
        this.b = app;
    }
}
