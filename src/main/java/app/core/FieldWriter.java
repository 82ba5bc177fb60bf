// Missing from the first commit: protobuf-lite's field writer over a CodedOutput (tag then value, by wire type).
package app.core;

public final class FieldWriter {
    public final CodedOutput stream;

    public FieldWriter(CodedOutput stream) {
        this.stream = stream;
    }

    public void writeVarint(int fieldNumber, long value) {
        stream.writeTag(fieldNumber, 0);
        stream.writeVarint(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        stream.writeTag(fieldNumber, 1);
        stream.writeFixed64(value);
    }

    public void writeBytes(int fieldNumber, ByteSequence value) {
        stream.writeTag(fieldNumber, 2);
        stream.writeVarint(value.size());
        stream.writeRaw(value.toByteArray());
    }

    public void writeFixed32(int fieldNumber, int value) {
        stream.writeTag(fieldNumber, 5);
        stream.writeFixed32(value);
    }
}
