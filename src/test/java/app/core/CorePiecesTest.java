/*
 * Unit tests, run without Android, for four core pieces: a UTF-8 decoder that works on byte
 * ranges, an unknown-field set whose computed size must match the bytes it writes, a bitstream
 * reader of extensible coded values, and a gesture handler that turns a "gesture" parameter into a
 * callback. Each test builds its object directly and checks the results against values worked out
 * by hand.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class CorePiecesTest {

    @Test
    public void utf8DecoderDecodesMultiByteTextAndRejectsTruncatedSequence() throws Exception {
        // The text mixes one-, two-, three- and four-byte UTF-8 sequences. "é" starts at offset 2,
        // after the one-byte "a" and "b", so the range (2, 2) decodes to that character alone.
        String text = "ab\u00e9\u20ac\ud83d\ude00z";
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        Utf8Decoder decoder = new Utf8Decoder();
        assertEquals(text, decoder.decodeUtf8(bytes, 0, bytes.length));
        assertEquals("\u00e9", decoder.decodeUtf8(bytes, 2, 2));
        try {
            // Three bytes end halfway through the two-byte "é", so the decoder must throw
            // InvalidMessageException instead of returning partial text.
            decoder.decodeUtf8(bytes, 0, 3);
            fail("a cut two-byte sequence must be rejected");
        } catch (InvalidMessageException expected) {
        }
    }

    @Test
    public void unknownFieldSetSizeMatchesWhatItWrites() {
        UnknownFieldSet fields = new UnknownFieldSet();
        // A tag is the field number shifted left by 3, with the wire type in the low three bits.
        // For field 1 the tag byte is 8, and 300 as a varint is 0xAC 0x02, which gives the first
        // three bytes checked below.
        fields.addField(1 << 3, 300L);
        fields.addField((2 << 3) | 1, 7L);
        fields.addField((3 << 3) | 2, new ByteSequence(new byte[]{1, 2, 3}));
        fields.addField((200 << 3) | 5, 9);
        CodedOutput out = new CodedOutput();
        fields.writeTo(new FieldWriter(out));
        byte[] written = out.toByteArray();
        // Comparing the computed size with the real output catches any mismatch between sizing and
        // writing across all four wire types. That includes field 200, whose tag of 1605 needs two
        // varint bytes.
        assertEquals(written.length, fields.getSerializedSize());
        assertArrayEquals(new byte[]{8, (byte) 0xAC, 2}, java.util.Arrays.copyOf(written, 3));
    }

    @Test
    public void bitstreamCodedValueExtendsAllOnesFieldWithTheNext() {
        // 5 bits all ones (31), then 8 bits holding 3: 31 + 3
        BitReader reader = new BitReader(new byte[]{(byte) 0xF8, 0x18});
        assertEquals(34, BitstreamParser.readCodedValue(reader, 5, 8, 16));
        // a first field below all ones stands alone
        assertEquals(4, BitstreamParser.readCodedValue(new BitReader(new byte[]{0x20}), 5, 8, 16));
        // too few bits left for the extension
        assertEquals(-1, BitstreamParser.readCodedValue(new BitReader(new byte[]{(byte) 0xF8}), 5, 8, 16));
    }

    @Test
    public void gestureHandlerMapsShakeFlickAndOthers() {
        List<GestureType> seen = new ArrayList<>();
        // The callback records only the type. Four inputs give three recorded types, so one of the
        // last two inputs makes no callback.
        GestureHandler handler = new GestureHandler((type, enabled) -> seen.add(type));
        HashMap<String, String> params = new HashMap<>();
        for (String gesture : new String[]{"shake", "flick", "swipe", ""}) {
            params.put("gesture", gesture);
            handler.handleParams(params);
        }
        assertEquals(List.of(GestureType.SHAKE, GestureType.FLICK, GestureType.NONE), seen);
    }
}
