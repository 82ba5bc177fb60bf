// Stand-in for Firestore's BasePath under its obfuscated name: t = the segments, s = length, g = canonical string,
// l = a path of the same kind with other segments.
package na;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class e_2 {
    public final List<String> t;

    protected e_2(List<String> segments) {
        this.t = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public int s() {
        return t.size();
    }

    public String g() {
        return String.join("/", t);
    }

    public abstract e_2 l(List<String> segments);

    @Override
    public String toString() {
        return g();
    }
}
