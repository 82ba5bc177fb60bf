// Stand-in for Firebase's FirebaseApp under its obfuscated name: b = getInstance, a = check not deleted,
// d = the app's components (a(type) gives the component of that type; only the Firestore component exists).
package u8;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public final Components d = new Components(this);

    private f_2() {
    }

    public static f_2 b() {
        return INSTANCE;
    }

    public void a() {
    }

    public static final class Components {
        private final ia.g firestore;

        Components(f_2 app) {
            this.firestore = new ia.g(app);
        }

        public Object a(Class<?> type) {
            return type == ia.g.class ? firestore : null;
        }
    }
}
