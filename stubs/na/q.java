// Stand-in for Firestore's ResourcePath under its obfuscated name: v = fromString (segments split on '/').
package na;

import java.util.ArrayList;
import java.util.List;

public class q extends e_2 {
    public q(List<String> segments) {
        super(segments);
    }

    public static q v(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new q(segments);
    }

    @Override
    public q l(List<String> segments) {
        return new q(segments);
    }
}
