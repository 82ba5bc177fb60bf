// Stand-in for an outlined Firestore task under its obfuscated name: kind 5 = the client starts a listen.
package e0;

public class h_2 implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public h_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new UnsupportedOperationException("task kind " + kind);
        }
        ((com.google.firebase.firestore.core.FirestoreClient) a).listen((com.google.firebase.firestore.core.QueryListener) b);
    }
}
