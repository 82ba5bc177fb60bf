// Missing from the first commit: the media library's MP4 leaf atom (an atom with no children).
package app.core;

public class LeafNode extends Node {
    public LeafNode(int type) {
        super(type);
    }
}
