// Stand-in for FCM's WithinAppServiceConnection (obfuscated name); a_2 is its bind request (b = its completion
// source).
package pb;

public class h0_2 {

    public static class a_2 {
        public final f7.j_2<Void> b = new f7.j_2<>();
    }
}
