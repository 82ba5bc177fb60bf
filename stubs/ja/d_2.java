// Stand-in for Firestore's FirebaseAuthCredentialsProvider (obfuscated name): u = the auth provider once available,
// w = the token counter, v = the user-change listener.
package ja;

public class d_2 {

    public e9.a_2 u;
    public int w;
    public ra.i_2<e_2> v;
}
