// Stand-in for Firebase Auth's InternalAuthProvider (obfuscated name): a = the signed-in user's id (null when signed
// out; no auth backend here), c = start listening for id-token changes.
package e9;

public class a_2 {

    public String a() {
        return null;
    }

    public void c() {
    }
}
