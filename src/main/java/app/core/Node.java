// Missing from the first commit: the media library's MP4 atom base (type and its four-letter name).
package app.core;

public class Node {
    public final int type;

    public Node(int type) {
        this.type = type;
    }

    public static String typeToString(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }

    @Override
    public String toString() {
        return typeToString(this.type);
    }
}
