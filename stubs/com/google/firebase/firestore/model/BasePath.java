// Stand-in for Firestore's BasePath: segments, length, canonicalString, createPathWithSegments (a path of the same
// kind with other segments).
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BasePath {
    public final List<String> segments;

    protected BasePath(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public int length() {
        return segments.size();
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    public abstract BasePath createPathWithSegments(List<String> segments);

    @Override
    public String toString() {
        return canonicalString();
    }
}
