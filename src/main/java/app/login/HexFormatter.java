/*
 * Formats one numeric value as two lowercase hex digits of its byte value, for use as a per-byte
 * transform.
 */
package app.login;

import java.util.Arrays;

public final class HexFormatter extends R3.k_2 implements Q3.c_2 {
    /**
     * Shared instance passed with each SHA-256 digest to E3.m_2.p0 when signer fingerprints are
     * built.
     */
    public static final HexFormatter INSTANCE = new HexFormatter(1);

    public HexFormatter(int i) {
        super(i);
    }

    /**
     * A negative byte still gives two digits, e.g. -1 becomes ff, because %02x prints a Byte as
     * its unsigned form.
     */
    @Override
    public final Object invoke(Object obj) {
        // Two lowercase hex digits per byte
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
    }
}
