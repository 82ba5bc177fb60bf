// Stand-in for Firestore's DocumentCollections under another name: EMPTY = the empty document map.
package model;

public class Snapshot {

    public static final collection.Builder EMPTY = new collection.Builder();
}
