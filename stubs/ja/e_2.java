// Stand-in for Firestore's User (obfuscated name): a user id; b = the unauthenticated user.
package ja;

public class e_2 {

    public static final e_2 b = new e_2(null);

    public final String a;

    public e_2(String uid) {
        this.a = uid;
    }
}
