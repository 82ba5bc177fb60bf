// Missing from the first commit: the media library's bit reader over a byte array (most significant bit first), written from BitstreamParser.
package app.core;

public final class BitReader {
    public final byte[] data;
    private final int limitBits;
    private int position;

    public BitReader(byte[] data) {
        this.data = data;
        this.limitBits = data.length * 8;
    }

    public int bitsLeft() {
        return limitBits - position;
    }

    public boolean readBit() {
        boolean bit = (data[position >> 3] & (0x80 >> (position & 7))) != 0;
        position++;
        return bit;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBit() {
        position++;
    }

    public void skipBits(int count) {
        position += count;
    }
}
