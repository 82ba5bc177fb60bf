// Missing from the first commit: the MP4 container box base: where its content lies in the source.
package app.core;

public abstract class BoxContainer {
    public ByteBufferReader source;
    public long offset;
    public long endOffset;
    public MediaBoxParser parser;
}
