// Missing from the first commit: the MP4 box interface MoovBox implements.
package app.core;

import java.nio.ByteBuffer;

public interface MediaBox {
    String getBoxType();

    void parse(ByteBufferReader reader, ByteBuffer header, long contentSize, MediaBoxParser parser);
}
