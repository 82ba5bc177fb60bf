// Stand-in for in-app messaging's campaign content message (obfuscated name): J = is the campaign test-only / shown on
// foreground, M = its triggering conditions; nothing sets them here, so false and null.
package wb;

public class b_2 {

    public boolean J() {
        return false;
    }

    public yb.z.d_2<ua.g> M() {
        return null;
    }
}
