/*
 * Stores unrecognised fields as parallel arrays of tags and values, where each tag packs the field
 * number above the low three bits and the wire type in them. getSerializedSize and writeTo both
 * walk the first count entries and switch on the wire type, recursing into nested UnknownFieldSet
 * values for groups. Only a mutable set accepts addField, which grows the arrays through
 * ensureCapacity.
 */
package app.core;

import java.util.Arrays;

/**
 * Tag/value pairs of fields that the parser did not recognise, kept in the order they were added.
 * The arrays grow as fields are added to a mutable set.
 */
public final class UnknownFieldSet {
    /**
     * Shares zero-length arrays and is immutable, so addField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    // Cached serialized size; -1 until computed.
    public int memoizedSize = -1;
    /**
     * Number of used slots; the arrays may be longer, and slots from count onward are ignored
     * everywhere.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    /**
     * Keeps the passed arrays themselves, so caller and set share them.
     */
    public UnknownFieldSet(int size, int[] tags, Object[] values, boolean mutable) {
        this.count = size;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    /** The size of a message encoding this value; computed once and cached. */
    public int getSerializedSize() {
        int cached = memoizedSize;
        if (cached != -1) {
            return cached;
        }

        int previousBytes = 0;

        for (int position = 0; position < count; position++) {
            int value = tags[position];

            // Example: tag 26 gives field number 26 >>> 3 = 3 and wire type 26 & 7 = 2, a
            // length-delimited field.
            int category = value >>> 3;

            int tagbits = value & 7;

            if (tagbits == 0) {
                long number = (Long) values[position];
                // The low three bits never change a varint's byte count, so sizing the tag with
                // them zeroed gives the same result as the full tag.
                previousBytes += CodedOutput.varintSize(category << 3)
                        + CodedOutput.varintSize64(number);

                continue;
            }

            if (tagbits == 1) {
                ((Long) values[position]).longValue();
                // Fixed64 always takes 8 bytes; the cast requires the value to be a Long.
                previousBytes += CodedOutput.varintSize(category << 3) + 8;

                continue;
            }

            if (tagbits == 2) {
                ByteSequence childmsg = (ByteSequence) values[position];
                int tagSize = CodedOutput.varintSize(category << 3);
                int length = childmsg.size();
                // Example: a 300-byte payload adds varintSize(300) = 2 length bytes plus 300 bytes
                // plus the tag.
                previousBytes += CodedOutput.varintSize(length) + length + tagSize;

                continue;
            }

            if (tagbits == 3) {
                // A group is enclosed by a start tag and an end tag.
                int tagSize = CodedOutput.varintSize(category << 3);
                // The start and end tags have the same field number and size, so the tag is
                // counted twice around the nested set's own size.
                previousBytes += tagSize + tagSize
                        + ((UnknownFieldSet) values[position]).getSerializedSize();

                continue;
            }

            if (tagbits == 5) {
                ((Integer) values[position]).intValue();
                // Fixed32 always takes 4 bytes and requires an Integer value.
                previousBytes += CodedOutput.varintSize(category << 3) + 4;

                continue;
            }

            // Wire types 4, 6 and 7 are not stored here and end sizing with an exception.
            throw new IllegalStateException(new InvalidWireTypeException());
        }

        // The result is stored so later calls return it without walking the fields again.
        memoizedSize = previousBytes;
        return previousBytes;
    }

    /** Appends a field with the given tag and value. */
    public void addField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }

        // Makes room for one more entry before the slot at count is written.
        ensureCapacity(count + 1);

        tags[count] = tag;
        values[count] = value;

        count++;
    }

    public void writeTo(FieldWriter output) {
        if (count != 0) {
            for (int index = 0; index < count; index++) {
                int tag = tags[index];
                Object value = values[index];

                int tagBit = tag & 7;
                int fieldNumber = tag >>> 3;

                if (tagBit != 0) {
                    if (tagBit != 1) {
                        if (tagBit != 2) {
                            if (tagBit == 3) {
                                // A group is written as a start tag of wire type 3, the nested
                                // set's fields, then an end tag of wire type 4 with the same field
                                // number.
                                output.stream.writeTag(fieldNumber, 3);
                                ((UnknownFieldSet) value).writeTo(output);
                                output.stream.writeTag(fieldNumber, 4);
                            } else if (tagBit != 5) {
                                // Unknown wire types fail here just as they do in
                                // getSerializedSize.
                                throw new RuntimeException(new InvalidWireTypeException());
                            } else {
								output.writeFixed32(fieldNumber, (Integer) value);
							}
                        } else {
							output.writeBytes(fieldNumber, (ByteSequence) value);
						}
                    } else {
						output.writeFixed64(fieldNumber, (Long) value);
					}
                } else {
					output.writeVarint(fieldNumber, (Long) value);
				}
            }
        }
    }

    /** Returns true if {@code other} has identical tags and values. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }

        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }

        UnknownFieldSet f = (UnknownFieldSet) other;

        // Only the first count entries take part, so sets with different spare capacity can still
        // be equal.
        int len = count;
        if (len != f.count) {
            return false;
        }

        int[] thisArr = tags;
        int[] otherArr = f.tags;
        for (int i = 0; i < len; i++) {
            if (thisArr[i] != otherArr[i]) {
                return false;
            }
        }

        Object[] thisObj = values;
        Object[] otherObj = f.values;
        len = count;
        for (int i = 0; i < len; i++) {
            if (!thisObj[i].equals(otherObj[i])) {
                return false;
            }
        }
        return true;
    }

    /** Returns a hash code based on the count and the used tags and values. */
    @Override
    public int hashCode() {
        // Like equals, the hash covers only used slots, so equal sets hash alike whatever their
        // array lengths.
        int result = 17;

        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = tagsHash * 31 + tags[i];
        }

        int valuesHash = 17;
        for (int i = 0; i < count; i++) {
            valuesHash = valuesHash * 31 + values[i].hashCode();
        }

        result = 31 * result + count;
        result = 31 * result + tagsHash;
        result = 31 * result + valuesHash;
        return result;
    }

    public void ensureCapacity(int targetSize) {

        int[] tagArr = tags;
        if (targetSize > tagArr.length) {
            // Grows to 1.5 times count when that covers the target, else to the target, and never
            // below 8; example: count 8, length 8, target 9 gives 12.
            int size = count / 2 + count;

            if (size >= targetSize) {
                targetSize = size;
            }

            targetSize = Math.max(targetSize, 8);

            // Both arrays get the same new length, keeping tags and values aligned by index.
            tags = Arrays.copyOf(tagArr, targetSize);
            values = Arrays.copyOf(values, targetSize);
        }
    }
}
