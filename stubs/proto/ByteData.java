// Stand-in for protobuf's ByteString under another name (a stream token).
package proto;

public class ByteData {

    public ByteData(byte[] bytes) {
    }
}
