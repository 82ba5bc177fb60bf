// Stand-in for Firestore's Document under another name: key, read time and the largest batch id that changed it.
package model;

public class Entry {

    public final Key key;
    public long readTime;
    public int largestBatchId = -1;

    public Entry(Key key) {
        this.key = key;
    }
}
