/*
 * Encodes protobuf fields into new byte arrays. Each public helper returns one complete field: its
 * key, then its value. concat joins fields into a message, so a nested message is written by
 * passing concat's result to bytesField. toByteString wraps the finished bytes for callers that
 * take an okio ByteString.
 */
package app.proto;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes protobuf fields: each field is its key (field number and wire type) followed by a varint
 * or a length-delimited value; a message is its fields concatenated.
 */
public final class ProtoWriter {
    private ProtoWriter() {}

    /**
     * The value goes out 7 bits at a time, low group first, with 0x80 set on every byte except the
     * last. The unsigned shift means a negative long still ends, after ten bytes. For example, 300
     * is written as 0xAC then 0x02.
     */
    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static byte[] varintField(int field, long value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The key is field << 3 with wire type 0, so field 1 gives the key byte 0x08.
        writeVarint(out, (long) field << 3);
        writeVarint(out, value);
        return out.toByteArray();
    }

    public static byte[] intField(int field, int value) {
        // The int is sign-extended to a long, so a negative value takes ten bytes.
        return varintField(field, value);
    }

    public static byte[] bytesField(int field, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Wire type 2 is followed by the byte length and then the raw bytes.
        writeVarint(out, ((long) field << 3) | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    public static byte[] stringField(int field, String value) {
        return bytesField(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    public static y4.l_2 toByteString(byte[] bytes) {
        return new y4.l_2(okio.ByteString.of(bytes));
    }
}
