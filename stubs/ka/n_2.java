// Stand-in for Firestore's EventManager under its obfuscated name; a_2 = its ListenOptions
// (a, b: metadata changes wanted, c: wait for sync; the local store has no metadata changes).
package ka;

public class n_2 {
    public static class a_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
