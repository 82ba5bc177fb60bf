// Stand-in for Firestore's Function (obfuscated name): apply.
package ra;

public interface h_2 {
    Object apply(Object input);
}
