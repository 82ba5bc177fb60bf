// Stand-in for Firestore's Query under its obfuscated name: a = atPath, e = the path.
package ka;

import na.q;

public class d0_2 {
    public final q e;

    private d0_2(q path) {
        this.e = path;
    }

    public static d0_2 a(q path) {
        return new d0_2(path);
    }
}
