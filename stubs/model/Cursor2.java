// Stand-in for Firestore's FieldIndex.IndexOffset under another name: read time, document key and largest batch id,
// ordered in that order.
package model;

public class Cursor2 implements Comparable<Cursor2> {

    public final long readTime;
    public final Key documentKey;
    public final int batchId;

    public Cursor2(long readTime, Key documentKey, int batchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.batchId = batchId;
    }

    @Override
    public int compareTo(Cursor2 other) {
        int c = Long.compare(readTime, other.readTime);
        if (c != 0) {
            return c;
        }
        c = documentKey.compareTo(other.documentKey);
        return c != 0 ? c : Integer.compare(batchId, other.batchId);
    }

    @Override
    public String toString() {
        return "IndexOffset{readTime=" + readTime + ", documentKey=" + documentKey + ", largestBatchId=" + batchId + "}";
    }
}
