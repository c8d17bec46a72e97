// Stand-in for minified okio.ByteString (Okio): wraps the real byte string.
package y4;

import okio.ByteString;

public class l_2 {
    public final ByteString byteString;

    public l_2(ByteString byteString) {
        this.byteString = byteString;
    }

    /** ByteString.EMPTY */
    public static final l_2 e = new l_2(ByteString.EMPTY);

    /** size() */
    public int e() {
        return byteString.size();
    }

    /** toByteArray() */
    public byte[] l() {
        return byteString.toByteArray();
    }
}
