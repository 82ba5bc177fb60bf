package app.core;

import java.nio.ByteBuffer;

// Gives each thread its own ByteBuffer with a capacity of 32 bytes.
public final class ByteBufferThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return ByteBuffer.allocate(32);
    }
}
