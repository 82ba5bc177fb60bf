// Missing from the first commit: protobuf-lite's UTF-8 processor base (decodes a byte range to a String).
package app.core;

public abstract class Utf8Processor {
    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws InvalidMessageException;
}
