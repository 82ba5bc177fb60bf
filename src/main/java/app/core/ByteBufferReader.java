/*
 * Reads bytes in order from a private duplicate of a ByteBuffer, copying them into caller buffers
 * and offering position and range views. The duplicate keeps its own position and limit, so
 * reading here never moves the caller's buffer, though both share the same bytes.
 */
package app.core;

import java.io.Closeable;
import java.nio.ByteBuffer;

public final class ByteBufferReader implements Closeable {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }

    public final int read(ByteBuffer dst) {
        // End of input is reported as -1 only when the source is drained and dst still has room; a
        // full dst returns 0 instead.
        if (this.buffer.remaining() == 0 && dst.remaining() > 0) {
            return -1;
        }
        // The copy goes through a temporary array of the smaller remaining count, e.g. 5 left and
        // dst room 3 copies 3 bytes.
        int bytesToTransfer = Math.min(dst.remaining(), this.buffer.remaining());
        byte[] slice = new byte[bytesToTransfer];
        this.buffer.get(slice);
        dst.put(slice);
        return bytesToTransfer;
    }

    @Override
    public final void close() {

    }

    public final long position() {
        return this.buffer.position();
    }

    // Returns a view of the given range and leaves the reader's position unchanged.
    public final ByteBuffer slice(long start, long length) {
        int originalPosition = this.buffer.position();
        // Both longs are cast to int; the limit counts from start, so start 10 and length 4 covers
        // bytes 10 to 13.
        this.buffer.position((int) start);
        ByteBuffer result = this.buffer.slice();
        result.limit((int) length);
        this.buffer.position(originalPosition);
        return result;
    }
}
