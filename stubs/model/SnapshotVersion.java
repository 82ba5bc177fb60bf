// Stand-in for Firestore's SnapshotVersion: a version timestamp, ordered by time.
package model;

public class SnapshotVersion implements Comparable<SnapshotVersion> {

    public final long micros;

    public SnapshotVersion(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        return Long.compare(micros, other.micros);
    }
}
