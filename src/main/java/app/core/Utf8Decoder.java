/*
 * Decodes a byte range as UTF-8 into a String, copying ASCII runs directly and handing multi-byte
 * sequences to helper routines. A sequence cut off by the end of the range raises
 * InvalidMessageException.
 */
package app.core;

import util.Helpers;

public final class Utf8Decoder extends Utf8Processor {
    public final String decodeUtf8(byte[] value, int offset, int length) throws InvalidMessageException {
        int len = value.length;
        // OR-ing the three values is negative when any one of them is, so a single test rejects a
        // negative offset, a negative length or a range past the end. For example, length 10,
        // offset 4 and size 8 give 10-4-8 = -2 and throw.
        if ((len - offset - length | (offset | length)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(len), Integer.valueOf(offset), Integer.valueOf(length)));
        }
        int limit = offset + length;
        // Each byte yields at most one char, and four bytes give two, so length chars always
        // suffice.
        char[] chars = new char[length];
        int count = 0;
        // fast path for leading ASCII bytes
        while (offset < limit && value[offset] >= 0) {
            byte b = value[offset];
            offset++;
            chars[count] = (char) b;
            count++;
        }
        while (offset < limit) {
            int next = offset + 1;
            byte b = value[offset];
            if (b >= 0) {
                chars[count] = (char) b;
                count++;
                offset = next;
                while (offset < limit) {
                    byte b2 = value[offset];
                    if (b2 < 0) {
                        break;
                    }
                    offset++;
                    chars[count] = (char) b2;
                    count++;
                }
            } else if (b < -32) {
                if (next >= limit) {
                    throw new InvalidMessageException("Protocol message had invalid UTF-8.");
                }
                Helpers.decodeTwoBytes(b, value[next], chars, count);
                count++;
                offset = next + 1;
            } else if (b < -16) {
                // True when fewer than two bytes remain after the lead.
                if (next >= limit - 1) {
                    throw new InvalidMessageException("Protocol message had invalid UTF-8.");
                }
                int third = next + 1;
                Helpers.decodeThreeBytes(b, value[next], value[third], chars, count);
                count++;
                offset = third + 1;
            } else {
                if (next >= limit - 2) {
                    throw new InvalidMessageException("Protocol message had invalid UTF-8.");
                }
                int third = next + 1;
                byte second = value[next];
                int fourth = third + 1;
                Helpers.decodeFourBytes(b, second, value[third], value[fourth], chars, count);
                // A four-byte sequence becomes a surrogate pair, hence two chars.
                count += 2;
                offset = fourth + 1;
            }
        }
        return new String(chars, 0, count);
    }
}
