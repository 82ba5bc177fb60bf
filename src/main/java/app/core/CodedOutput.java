// Missing from the first commit: protobuf-lite's coded output: varint sizes, and tag/varint/fixed/raw writes into a byte array.
package app.core;

import java.io.ByteArrayOutputStream;

public final class CodedOutput {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Widens to unsigned so a negative int is sized by its 32-bit pattern: -1 becomes 0xFFFFFFFF
     * and takes five bytes.
     */
    public static int varintSize(int value) {
        return varintSize64(value & 0xFFFFFFFFL);
    }

    /**
     * Each loop drops seven low bits and adds a byte until at most seven bits remain; 300 shifts
     * to 2 and so takes two bytes.
     */
    public static int varintSize64(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public void writeTag(int fieldNumber, int wireType) {
        // Field number sits above the three wire-type bits: field 1 with type 2 gives 10. The mask
        // keeps a negative int to five bytes.
        writeVarint(((fieldNumber << 3) | wireType) & 0xFFFFFFFFL);
    }

    public void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            // Low seven bits go first, with the high bit set to mark that another byte follows.
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeFixed32(int value) {
        // Little-endian order; the stream's write keeps only the low eight bits of each shifted
        // value.
        for (int i = 0; i < 4; i++) {
            out.write(value >> (8 * i));
        }
    }

    public void writeFixed64(long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >> (8 * i)));
        }
    }

    public void writeRaw(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
