// Stand-in for a Firestore merged token listener (renamed): kind 3 hands a new App Check token to its provider.
package callbacks;

public class IndexedCallback implements support.TokenListener<Object> {

    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onValue(Object token) {
    }
}
