// Stand-in for a Firestore merged token listener (renamed): does nothing; no App Check here.
package callbacks;

public class IndexedCallback implements support.TokenListener<Object> {

    public IndexedCallback(int kind, Object target) {
    }

    @Override
    public void onValue(Object token) {
    }
}
