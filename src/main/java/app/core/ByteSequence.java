// Missing from the first commit: protobuf-lite's immutable byte string (a copy of the bytes and their count).
package app.core;

public final class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return this.bytes.length;
    }

    public byte[] toByteArray() {
        return this.bytes.clone();
    }
}
