// Stand-in for Firestore's MutableDocument under another name: forKey = a document not (yet) known to exist.
package model;

public class Value extends Entry {

    public Value(Key key) {
        super(key);
    }

    public static Value forKey(Key key) {
        return new Value(key);
    }
}
