// Stand-in for protobuf's ByteString under another name (a stream token).
package proto;

public class ByteData {

    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
