package app.core;

import checks.Conditions;

/**
 * Helpers for reading and skipping fields of a bitstream.
 */
public final class BitstreamParser {

    // Reads a value stored in up to three fields: a field that is all ones is extended by the next
    // field. Returns -1 when too few bits are left.
    public static int readCodedValue(BitReader reader, int first, int second, int third) {
        Conditions.require(Math.max(Math.max(first, second), third) <= 31);

        int expectedFirstDelta = (1 << first) - 1;
        int expectedSecondDelta = (1 << second) - 1;
        IntChecks.checkedAdd(IntChecks.checkedAdd(expectedFirstDelta, expectedSecondDelta), 1 << third);

        if (reader.bitsLeft() < first) {
            return -1;
        }

        int delta = reader.readBits(first);
        if (delta == expectedFirstDelta) {
            if (reader.bitsLeft() < second) {
                return -1;
            }

            int second_delta = reader.readBits(second);
            delta += second_delta;

            if (second_delta == expectedSecondDelta) {
                if (reader.bitsLeft() < third) {
                    return -1;
                }

                delta += reader.readBits(third);
            }
        }

        return delta;
    }

    /** Skips a header of two fixed fields followed by two optional fields. */
    public static void skipHeader(BitReader reader) {
        reader.skipBits(3);
        reader.skipBits(8);

        boolean flag = reader.readBit();
        boolean second_flag = reader.readBit();

        if (flag) {
            reader.skipBits(5);
        }

        if (second_flag) {
            reader.skipBits(6);
        }
    }

    public static void skipBlocks(BitReader reader) {
        int predMode = reader.readBits(2);

        if (predMode == 0) {
            reader.skipBits(6);
        } else {
            int numQuantGrps = readCodedValue(reader, 5, 8, 16) + 1;

            if (predMode == 1) {
                reader.skipBits(7 * numQuantGrps);
            } else if (predMode == 2) {
                boolean fineResolution = reader.readBit();
                int scale = 5;
                int motionVectorBits = 5;
                int numMotionVectors = 6;

                // The flag selects wider fields with a unit scale.
                if (fineResolution) {
                    motionVectorBits = 7;
                    numMotionVectors = 8;
                    scale = 1;
                }

                for (int i = 0; i < numQuantGrps; i++) {
                    int mode;

                    if (reader.readBit()) {
                        mode = 0;
                        reader.skipBits(7);
                    } else {

                        if (reader.readBits(2) == 3) {
                            if (reader.readBits(motionVectorBits) * scale != 0) {
                                reader.skipBit();
                            }
                        }

                        mode = reader.readBits(numMotionVectors) * scale;

                        if (mode != 0 && mode != 180) {
                            reader.skipBit();
                        }

                        reader.skipBit();
                    }

                    // Other values may pair this entry with the next one.
                    if (mode != 0 && mode != 180) {
                        if (reader.readBit()) {
                            i++;
                        }
                    }
                }
            }
        }
    }

}
