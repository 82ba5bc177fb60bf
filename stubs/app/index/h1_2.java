// Stand-in for a Firestore local-store row reader (obfuscated name): j = decode one (id, blob) row.
package app.index;

public interface h1_2 {
    Object j(int id, byte[] blob);
}
