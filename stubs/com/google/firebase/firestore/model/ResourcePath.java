// Stand-in for Firestore's ResourcePath: fromString (segments split on '/').
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public class ResourcePath extends BasePath {
    public ResourcePath(List<String> segments) {
        super(segments);
    }

    public static ResourcePath fromString(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    @Override
    public ResourcePath createPathWithSegments(List<String> segments) {
        return new ResourcePath(segments);
    }
}
