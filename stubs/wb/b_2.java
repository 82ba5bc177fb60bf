// Stand-in for in-app messaging's campaign content message (obfuscated name): J = is the campaign test-only / shown on
// foreground, M = its triggering conditions.
package wb;

public class b_2 {

    public boolean foreground;
    public yb.z.d_2<ua.g> conditions;

    public boolean J() {
        return foreground;
    }

    public yb.z.d_2<ua.g> M() {
        return conditions;
    }
}
