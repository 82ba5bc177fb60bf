// Stand-in for Firestore's FieldIndex under another name; Codec.fromEntry = IndexOffset.fromDocument.
package model;

public class IndexModel {

    public static final class Codec {
        public static Cursor2 fromEntry(Entry entry) {
            return new Cursor2(entry.readTime, entry.key, entry.largestBatchId);
        }
    }
}
