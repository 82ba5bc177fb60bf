// Stand-in for Firestore's Listener (obfuscated name): d = onValue.
package ra;

public interface i_2<T> {
    void d(T value);
}
