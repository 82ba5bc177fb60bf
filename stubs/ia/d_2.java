// Stand-in for Firestore's DocumentSnapshot under its obfuscated name: c = the document (null when it does not
// exist), a = getString(field), b = get(field) as the given class.
package ia;

public class d_2 {
    public final na.h_2 c;

    public d_2(na.h_2 document) {
        this.c = document;
    }

    public String a(String field) {
        return b(String.class, field);
    }

    public <T> T b(Class<T> type, String field) {
        if (c == null) {
            return null;
        }
        return type.cast(c.data.get(field));
    }
}
