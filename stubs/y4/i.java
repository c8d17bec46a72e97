// Stand-in for minified okio.Buffer (Okio): hands each call on to the real buffer.
package y4;

import java.io.EOFException;

import okio.Buffer;

public class i {
    public final Buffer buffer = new Buffer();

    /** write(source) */
    public i u0(byte[] source) {
        buffer.write(source);
        return this;
    }

    /** readByteString(byteCount) */
    public l_2 p(long byteCount) throws EOFException {
        return new l_2(buffer.readByteString(byteCount));
    }

    /** writeByte(b) */
    public i w0(int b) {
        buffer.writeByte(b);
        return this;
    }

    /** writeHexadecimalUnsignedLong(v) */
    public i y0(long v) {
        buffer.writeHexadecimalUnsignedLong(v);
        return this;
    }

    /** readUtf8() */
    public String a0() {
        return buffer.readUtf8();
    }
}
