// Stand-in for Firestore's User (obfuscated name): b = the unauthenticated user (the user id is not kept).
package ja;

public class e_2 {

    public static final e_2 b = new e_2(null);

    public e_2(String uid) {
    }
}
