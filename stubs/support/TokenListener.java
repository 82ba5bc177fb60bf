// Stand-in for Firestore's Listener (token changes) under another name: onValue.
package support;

public interface TokenListener<T> {
    void onValue(T value);
}
