// Stand-in for Firestore's Executors under its obfuscated name: a = the direct executor.
package ra;

public final class f_2 {
    public static final j1.b_2 a = new j1.b_2();

    private f_2() {
    }
}
