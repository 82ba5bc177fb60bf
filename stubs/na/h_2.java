// Stand-in for Firestore's Document under its obfuscated name: the fields read from the local store;
// b = the document exists, h = it is known not to exist.
package na;

import java.util.Map;

public class h_2 {
    public final Map<String, Object> data;

    public h_2(Map<String, Object> data) {
        this.data = data;
    }

    public boolean b() {
        return data != null;
    }

    public boolean h() {
        return data == null;
    }
}
