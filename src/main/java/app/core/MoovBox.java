/*
 * A media box of type "moov" whose parse records where its content lies in the reader and then
 * skips past it.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MoovBox extends BoxContainer implements MediaBox {
    public final String boxType;

    @Override
    public final String getBoxType() {
        return this.boxType;
    }

    public MoovBox() {
        this.boxType = "moov";
    }

    @Override
    public final void parse(ByteBufferReader reader, ByteBuffer header, long contentSize, MediaBoxParser parser) {
        reader.position();
        header.remaining();
        header.remaining();
        this.source = reader;
        this.offset = reader.position();
        long end = reader.position() + contentSize;
        ((Buffer) reader.buffer).position((int) end);
        this.endOffset = reader.position();
        this.parser = parser;
    }
}
