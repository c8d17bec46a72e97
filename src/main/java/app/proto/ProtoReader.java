/*
 * Decodes protobuf wire data from a byte array that it keeps by reference, not a copy. All reads
 * share one cursor, position, so callers must read fields in the order they were encoded. Every
 * read moves position forward and is checked against limit, which is the array length. A read that
 * would go past the end throws IllegalStateException and does not return a partial value.
 */
package app.proto;

import java.util.Arrays;

/** Reads protobuf fields from position up to limit. */
public final class ProtoReader {
    private final byte[] data;
    public int position;
    public final int limit;

    public ProtoReader(byte[] data) {
        this.data = data;
        this.position = 0;
        this.limit = data.length;
    }

    /**
     * A varint is read little-endian, 7 bits per byte, with shift growing by 7 for each byte; a
     * byte whose top bit is clear ends it. For example, bytes 0xAC 0x02 give 0x2C | (2 << 7) =
     * 300.
     */
    public long readVarint() {
        long value = 0;
        int shift = 0;
        while (true) {
            if (position >= limit) {
                throw new IllegalStateException("truncated varint");
            }
            byte b = data[position++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
            shift += 7;
        }
    }

    public byte[] readBytes() {
        // Casting the varint to int can turn a huge length negative, which the check below
        // rejects.
        int length = (int) readVarint();
        if (length < 0 || position + length > limit) {
            throw new IllegalStateException("truncated field");
        }
        byte[] bytes = Arrays.copyOfRange(data, position, position + length);
        position += length;
        return bytes;
    }

    /** Skips one value of the wire type: varint (0), 64-bit (1), length-delimited (2), 32-bit (5). */
    public void skipField(int wireType) {
        switch (wireType) {
            case 0: readVarint(); break;
            // The fixed-width types move position before checking it, so the check at the end
            // catches an overrun.
            case 1: position += 8; break;
            case 2: readBytes(); break;
            case 5: position += 4; break;
            default: throw new IllegalStateException("unknown wire type " + wireType);
        }
        if (position > limit) {
            throw new IllegalStateException("truncated field");
        }
    }
}
